// Stand-in for WorkManager's ConstraintTrackingWorker (obfuscated members).
package androidx.work.impl.workers;

import futures.SettableResult;

public class ConstraintTrackingWorker {
    /** The lock for {@link #c} and {@link #d}. */
    public final Object b = new Object();
    /** Set when the work's constraints are no longer met. */
    public volatile boolean c;
    public final SettableResult d = new SettableResult();
}
