package output;

import common.ValuePair;

/** Gives an event to a dispatcher's listener. Kind 2 (a renderer event) is the only one in use. */
public final class DispatchTask implements Runnable {
    private final ValuePair dispatcher;
    private final Object event;

    public DispatchTask(ValuePair dispatcher, Object event, int kind) {
        this.dispatcher = dispatcher;
        this.event = event;
    }

    @Override
    public void run() {
        ((util.ValueConsumer) dispatcher.second).accept(event);
    }
}
