package rtsp;

import android.os.SystemClock;
import android.util.SparseArray;

import java.util.ArrayList;

import source.PeriodId;

/** Stamps analytics events and hands them to its listeners. */
public final class AnalyticsCollector {
    public final PeriodQueue periodQueue = new PeriodQueue();
    public final ArrayList<Listener> listeners = new ArrayList<>();
    /** The latest event time of each event id. */
    public final SparseArray<EventTime> eventTimes = new SparseArray<>();

    public EventTime createEventTime(PeriodId periodId) {
        return new EventTime(SystemClock.elapsedRealtime(), periodId);
    }

    public void sendEvent(EventTime eventTime, int id, AnalyticsEvent event) {
        eventTimes.put(id, eventTime);
        for (Listener listener : listeners) {
            listener.onEvent(eventTime, id, event);
        }
    }

    /** When an event happened, and in which period. */
    public static final class EventTime {
        public final long realtimeMs;
        public final PeriodId periodId;

        EventTime(long realtimeMs, PeriodId periodId) {
            this.realtimeMs = realtimeMs;
            this.periodId = periodId;
        }
    }

    /** The periods of the playing media. */
    public static final class PeriodQueue {
        public PeriodId readingPeriodId;
    }

    /** Gets each event. */
    public interface Listener {
        void onEvent(EventTime eventTime, int id, AnalyticsEvent event);
    }
}
