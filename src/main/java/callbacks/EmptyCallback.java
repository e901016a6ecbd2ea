package callbacks;

import util.ValueConsumer;

/** A callback that ignores what it is given. */
public final class EmptyCallback implements ValueConsumer {
    public EmptyCallback(int kind) {}

    @Override
    public void accept(Object value) {}
}
