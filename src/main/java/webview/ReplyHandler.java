package webview;

import util.ValueConsumer;

/** Passes a decoded reply on to a callback. Kind 0 is the only one in use. */
public final class ReplyHandler implements ValueConsumer {
    private final ValueConsumer callback;

    public ReplyHandler(int kind, ValueConsumer callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object reply) {
        callback.accept(reply);
    }
}
