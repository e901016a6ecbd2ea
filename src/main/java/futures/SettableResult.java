/*
 * Builds on FutureTask, whose set, setException and cancel each take effect only on the first
 * completion; done then records the outcome in value and runs the listeners queued by addListener.
 * setFuture makes this future copy another future's outcome once that future completes.
 */
package futures;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import concurrent.ObservableFuture;

/** A future completed once: by a result, a failure, another future's outcome, or cancellation. */
public class SettableResult<V> extends java.util.concurrent.FutureTask<V> implements ObservableFuture<V> {
    /** Null until done; then the result, the failure or a {@link CancelledState}. */
    public volatile Object value;
    private final ArrayList<Runnable> listeners = new ArrayList<>();

    public SettableResult() {
        super(() -> null);
    }

    /**
     * Widens FutureTask's protected set to public; a call after completion has no effect.
     */
    @Override
    public void set(V result) {
        super.set(result);
    }

    public void setFuture(ObservableFuture<? extends V> future) {
        future.addListener(() -> {
            try {
                set(future.get());
            } catch (CancellationException e) {
                // Cancellation of the source cancels this future without interrupting.
                cancel(false);
            } catch (ExecutionException e) {
                // Stores the source's own failure, not the ExecutionException that wraps it.
                setException(e.getCause());
            } catch (InterruptedException e) {
                setException(e);
            }
        }, Runnable::run);
    }

    @Override
    protected void done() {
        try {
            // Inside done the task is already complete, so get returns at once.
            value = get();
        } catch (CancellationException e) {
            value = new CancelledState();
        } catch (ExecutionException | InterruptedException e) {
            value = e.getCause();
        }
        ArrayList<Runnable> toRun;
        synchronized (this) {
            // Copies under the lock so listeners run outside it; addListener holds the same lock,
            // so each listener is either in this copy or sees isDone and runs directly.
            toRun = new ArrayList<>(listeners);
        }
        toRun.forEach(Runnable::run);
    }

    @Override
    public void addListener(Runnable listener, java.util.concurrent.Executor executor) {
        synchronized (this) {
            if (!isDone()) {
                listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }
}
