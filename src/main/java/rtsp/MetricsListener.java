package rtsp;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.PlaybackStateEvent;

/** Hands playback events to a media metrics {@link PlaybackSession}. */
public final class MetricsListener {
    public final PlaybackSession session;

    public MetricsListener(PlaybackSession session) {
        this.session = session;
    }

    public static void reportNetworkEvent(MetricsListener listener, NetworkEvent event) {
        listener.session.reportNetworkEvent(event);
    }

    public static void reportPlaybackError(MetricsListener listener, PlaybackErrorEvent event) {
        listener.session.reportPlaybackErrorEvent(event);
    }

    public static void reportPlaybackMetrics(MetricsListener listener, PlaybackMetrics event) {
        listener.session.reportPlaybackMetrics(event);
    }

    public static void reportPlaybackState(MetricsListener listener, PlaybackStateEvent event) {
        listener.session.reportPlaybackStateEvent(event);
    }
}
