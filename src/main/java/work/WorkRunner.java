package work;

import futures.SettableResult;

/** Runs one piece of work; {@link #resultFuture} is its outcome. */
public final class WorkRunner {
    public final SettableResult resultFuture = new SettableResult();
}
