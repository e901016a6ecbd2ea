/*
 * Forwards network, error, metrics and state events to one android.media.metrics PlaybackSession;
 * each static helper takes the listener explicitly and calls the session's matching report method.
 * These platform classes exist from API level 31.
 */
package rtsp;

import android.media.metrics.PlaybackSession;

public final class MetricsListener {
    public final PlaybackSession session;

    public MetricsListener(PlaybackSession session) {
        this.session = session;
    }

    public static void reportNetworkEvent(MetricsListener listener, android.media.metrics.NetworkEvent event) {
        listener.session.reportNetworkEvent(event);
    }

    public static void reportPlaybackError(MetricsListener listener, android.media.metrics.PlaybackErrorEvent event) {
        listener.session.reportPlaybackErrorEvent(event);
    }

    public static void reportPlaybackMetrics(MetricsListener listener, android.media.metrics.PlaybackMetrics event) {
        listener.session.reportPlaybackMetrics(event);
    }

    public static void reportPlaybackState(MetricsListener listener, android.media.metrics.PlaybackStateEvent event) {
        listener.session.reportPlaybackStateEvent(event);
    }
}
