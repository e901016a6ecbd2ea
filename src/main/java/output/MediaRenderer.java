package output;

import common.ValuePair;

/** A renderer whose events go to a listener through {@link #eventDispatcher}: a Handler (or null) and a util.ValueConsumer. */
public final class MediaRenderer {
    public final ValuePair eventDispatcher;

    public MediaRenderer(ValuePair eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
