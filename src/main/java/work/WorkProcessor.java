package work;

import java.util.ArrayList;

/** Runs work and tells its listeners, under {@link #lock}. */
public final class WorkProcessor {
    public final Object lock = new Object();
    public final ArrayList<ExecutionListener> listeners = new ArrayList<>();
}
