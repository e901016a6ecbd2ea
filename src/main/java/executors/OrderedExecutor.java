package executors;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import rtsp.TaskRunnable;

/** Runs tasks one at a time, in the order given, on the executor that it wraps. */
public final class OrderedExecutor implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public OrderedExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable task) {
        tasks.add(new TaskRunnable(this, 8, task));
        if (active == null) {
            scheduleNext();
        }
    }

    /** Hands the next queued task on. */
    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
