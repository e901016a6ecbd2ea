/*
 * Holds a value with an instance registry and a messenger, and makes codecs over that registry.
 */
package bridge;

import channel.Codec;

public final class BridgeHolder {
    public final Object value;
    public final webview.InstanceRegistry instances;
    public final channel.Messenger messenger;

    public BridgeHolder(Object value, webview.InstanceRegistry instances, channel.Messenger messenger) {
        this.value = value;
        this.instances = instances;
        this.messenger = messenger;
    }

    /**
     * Each call builds a new Codec over the same registry.
     */
    public Codec getCodec() {
        return new Codec(instances);
    }
}
