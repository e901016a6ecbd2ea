/*
 * Receives a completion result.
 */
package coroutines;

public interface ResultSink {
    void complete(Object result);
}
