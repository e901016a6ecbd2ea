package webview;

public final class ScriptChannel {
    public final ChannelApi api;

    public ScriptChannel(ChannelApi api) {
        this.api = api;
    }
}
