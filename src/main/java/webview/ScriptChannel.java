package webview;

/** A JavaScript channel of a web view; its messages go to the other side through {@link #api}. */
public final class ScriptChannel {
    public final ChannelApi api;

    public ScriptChannel(ChannelApi api) {
        this.api = api;
    }
}
