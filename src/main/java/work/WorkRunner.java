package work;

import futures.SettableResult;

public final class WorkRunner {
    public final SettableResult resultFuture = new SettableResult();
}
