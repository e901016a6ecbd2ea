package streaming;

import android.net.Uri;
import android.util.SparseArray;

import com.google.android.gms.common.api.internal.o0_2;

import java.util.ArrayList;

import session.SessionEventListener;

/** The client side of one RTSP session; kind 18 of rtsp.TaskRunnable handles its replies. */
public final class StreamClient {
    public final String userAgent;
    public final SessionEventListener sessionListener;
    public final PlaybackListener playbackListener;
    public final MessageChannel messageChannel;
    public final o0_2 messageSender = new o0_2(this);
    public final SparseArray<RtspRequest> pendingRequests = new SparseArray<>();
    /** The tracks that DESCRIBE gave, in order, and how many of them were set up. */
    public final ArrayList<Uri> tracks = new ArrayList<>();
    public int tracksSetUp;
    public Uri uri;
    public common.ValuePair credentials;
    public AuthInfo authInfo;
    public boolean authAttempted;
    public String sessionId;
    public long sessionTimeoutMs = 60_000;
    /** -1 not started, 0 started, 1 ready, 2 playing. */
    public int state = -1;
    public long pendingSeekPositionUs = util.CommonUtil.TIME_UNSET;
    public KeepAliveMonitor keepAliveMonitor;

    public StreamClient(String userAgent, Uri uri, SessionEventListener sessionListener, PlaybackListener playbackListener,
            MessageChannel messageChannel) {
        this.userAgent = userAgent;
        this.uri = uri;
        this.credentials = MessageUtil.parseUserInfo(uri);
        this.sessionListener = sessionListener;
        this.playbackListener = playbackListener;
        this.messageChannel = messageChannel;
        messageChannel.writer.failureListener = sessionListener;
    }

    public void start() {
        state = 0;
        sendOptions(null);
    }

    public void sendOptions(String sessionId) {
        messageSender.A(messageSender.q(4, sessionId, java.util.Collections.emptyMap(), uri));
    }

    /** Sends SETUP for the next track that DESCRIBE gave, or PLAY when none is left. */
    public void setupNextTrack() {
        if (tracksSetUp < tracks.size()) {
            int port = 50000 + 2 * tracksSetUp;
            Uri track = tracks.get(tracksSetUp++);
            String transport = "RTP/AVP;unicast;client_port=" + port + "-" + (port + 1);
            messageSender.A(messageSender.q(10, sessionId, java.util.Map.of("Transport", transport), track));
        } else {
            play(0);
        }
    }

    public void play(long positionUs) {
        String range = String.format(java.util.Locale.US, "npt=%.3f-", positionUs / 1_000_000.0);
        messageSender.A(messageSender.q(6, sessionId, java.util.Map.of("Range", range), uri));
    }

    public static void dispatchError(StreamClient client, playback.RtspPlaybackException error) {
        client.sessionListener.onSessionFailed(error.getMessage(), error);
    }

    public interface PlaybackListener {
        void onPlaybackStarted(long startPositionUs, java.util.List<RtpInfoParser.TrackTiming> trackTimings);
    }
}
