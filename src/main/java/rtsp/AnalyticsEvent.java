/*
 * An analytics event identified by an int kind.
 */
package rtsp;

public final class AnalyticsEvent {
    public final int kind;

    public AnalyticsEvent(int kind) {
        this.kind = kind;
    }
}
