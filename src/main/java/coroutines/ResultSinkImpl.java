/*
 * Stores the result a sink receives.
 */
package coroutines;

public final class ResultSinkImpl implements ResultSink {
    public volatile boolean completed;
    public volatile Object result;

    @Override
    public void complete(Object result) {
        // The result is written before the volatile flag, so a reader that sees completed true
        // also sees this result.
        this.result = result;
        completed = true;
    }
}
