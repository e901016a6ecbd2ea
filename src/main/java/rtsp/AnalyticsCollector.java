package rtsp;

import android.util.SparseArray;

import java.util.ArrayList;

import source.PeriodId;

public final class AnalyticsCollector {
    public final PeriodQueue periodQueue = new PeriodQueue();
    public final ArrayList<Listener> listeners = new ArrayList<>();
    public final SparseArray<EventTime> eventTimes = new SparseArray<>();

    public EventTime createEventTime(PeriodId periodId) {
        return new EventTime(android.os.SystemClock.elapsedRealtime(), periodId);
    }

    public void sendEvent(EventTime eventTime, int id, AnalyticsEvent event) {
        eventTimes.put(id, eventTime);
        for (Listener listener : listeners) {
            listener.onEvent(eventTime, id, event);
        }
    }

    public static final class EventTime {
        public final long realtimeMs;
        public final PeriodId periodId;

        EventTime(long realtimeMs, PeriodId periodId) {
            this.realtimeMs = realtimeMs;
            this.periodId = periodId;
        }
    }

    public static final class PeriodQueue {
        public PeriodId readingPeriodId;
    }

    public interface Listener {
        void onEvent(EventTime eventTime, int id, AnalyticsEvent event);
    }
}
