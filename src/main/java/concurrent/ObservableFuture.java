/*
 * A Future that can also run a listener on a given executor once it completes.
 */
package concurrent;

public interface ObservableFuture<V> extends java.util.concurrent.Future<V> {
    void addListener(Runnable listener, java.util.concurrent.Executor executor);
}
