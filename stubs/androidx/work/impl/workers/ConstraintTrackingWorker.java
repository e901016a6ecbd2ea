// Stand-in for AndroidX WorkManager's worker of that name, whose members here are obfuscated; written from its callers.
package androidx.work.impl.workers;

import futures.SettableResult;

public class ConstraintTrackingWorker {
    /** The lock for {@link #c} and {@link #d}. */
    public final Object b = new Object();
    /** Set when the work's constraints are no longer met. */
    public volatile boolean c;
    /** The worker's result. */
    public final SettableResult d = new SettableResult();
}
