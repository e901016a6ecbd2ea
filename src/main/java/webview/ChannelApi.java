package webview;

import bridge.BridgeHolder;

public final class ChannelApi {
    public final BridgeHolder registrar;

    public ChannelApi(BridgeHolder registrar) {
        this.registrar = registrar;
    }
}
