package output;

import common.ValuePair;

/** {@link #eventDispatcher}: a Handler (or null) and the util.ValueConsumer that gets the events. */
public final class MediaRenderer {
    public final ValuePair eventDispatcher;

    public MediaRenderer(ValuePair eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
