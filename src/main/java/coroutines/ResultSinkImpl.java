package coroutines;

/** A {@link ResultSink} that keeps its result. */
public final class ResultSinkImpl implements ResultSink {
    public volatile boolean completed;
    public volatile Object result;

    @Override
    public void complete(Object result) {
        this.result = result;
        completed = true;
    }
}
