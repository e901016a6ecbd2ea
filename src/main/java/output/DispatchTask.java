package output;

import common.ValuePair;
import util.ValueConsumer;

/** Gives an event to the listener of a dispatcher (a Handler and a ValueConsumer). Kind 2, the only one in use, is a renderer event. */
public final class DispatchTask implements Runnable {
    private final ValuePair dispatcher;
    private final Object event;

    public DispatchTask(ValuePair dispatcher, Object event, int kind) {
        this.dispatcher = dispatcher;
        this.event = event;
    }

    @Override
    public void run() {
        ((ValueConsumer) dispatcher.second).accept(event);
    }
}
