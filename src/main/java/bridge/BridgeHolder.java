package bridge;

import channel.Codec;
import webview.InstanceRegistry;

/** Holds what a bridge needs: a value, the registry of its instances, and the messenger to the other side. */
public final class BridgeHolder {
    public final Object value;
    public final Object instances;
    public final Object messenger;

    public BridgeHolder(Object value, Object instances, Object messenger) {
        this.value = value;
        this.instances = instances;
        this.messenger = messenger;
    }

    /** The codec that writes the registry's instances as their identifiers. */
    public Codec getCodec() {
        return new Codec((InstanceRegistry) instances);
    }
}
