/*
 * Stamps events with elapsed realtime and a period id, remembers the latest event time for each
 * event id, and passes each event to every registered listener.
 */
package rtsp;

import android.util.SparseArray;

import java.util.ArrayList;

import common.ValuePair;
import source.PeriodId;

public final class AnalyticsCollector {
    public final PeriodQueue periodQueue = new PeriodQueue();
    public final ArrayList<Listener> listeners = new ArrayList<>();
    public final SparseArray<ValuePair> eventTimes = new SparseArray<>();

    /** An event time: the elapsed realtime in ms, and the period id. */
    public ValuePair createEventTime(PeriodId periodId) {
        return new ValuePair(android.os.SystemClock.elapsedRealtime(), periodId);
    }

    public void sendEvent(ValuePair eventTime, int id, AnalyticsEvent event) {
        // Replaces any earlier time for this id, so eventTimes holds only the latest one for each
        // id.
        eventTimes.put(id, eventTime);
        // Listeners are called in list order on the caller's thread.
        for (Listener listener : listeners) {
            listener.onEvent(eventTime, id, event);
        }
    }

    public static final class PeriodQueue {
        public PeriodId readingPeriodId;
    }

    public interface Listener {
        void onEvent(ValuePair eventTime, int id, AnalyticsEvent event);
    }
}
