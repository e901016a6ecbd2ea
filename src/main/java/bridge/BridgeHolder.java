package bridge;

import channel.Codec;

public final class BridgeHolder {
    public final Object value;
    public final Object instances;
    public final Object messenger;

    public BridgeHolder(Object value, Object instances, Object messenger) {
        this.value = value;
        this.instances = instances;
        this.messenger = messenger;
    }

    public Codec getCodec() {
        return new Codec((webview.InstanceRegistry) instances);
    }
}
