package tasks;

import java.util.concurrent.Future;

/** The handle of a running task. */
public final class TaskHandle {
    private final Future<?> future;

    public TaskHandle(Future<?> future) {
        this.future = future;
    }

    public boolean isCompleted() {
        return future.isDone();
    }
}
