/*
 * Queues tasks and passes them to the wrapped executor one per scheduleNext call, starting at once
 * when none is active.
 */
package executors;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class OrderedExecutor implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public OrderedExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable task) {
        tasks.add(new rtsp.TaskRunnable(this, 8, task));
        // While a task is active, a new one waits in the queue until scheduleNext runs again.
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        // An empty queue leaves active null, so the next execute starts dispatching again.
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
