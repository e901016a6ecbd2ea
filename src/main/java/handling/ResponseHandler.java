/*
 * Handles RTSP responses by updating the StreamClient's tracks and state and calling its next
 * step.
 */
package handling;

import streaming.StreamClient;

public final class ResponseHandler {
    public final StreamClient client;

    public ResponseHandler(StreamClient client) {
        this.client = client;
    }

    /** Queues a track per media section of the SDP, then sets up the first. */
    public void onDescribeResponse(common.TaggedPair response) {
        for (String control : (java.util.List<String>) response.second) {
            // A null control uses the session URI itself, and any other control is resolved
            // against it.
            client.tracks.add(control == null ? client.uri : streaming.MessageUtil.resolve(client.uri, control));
        }
        client.setupNextTrack();
    }

    public void onPauseResponse() {
        client.state = 1;
        // When a seek position is pending, playback is restarted from it after the pause response.
        if (client.pendingSeekPositionUs != util.CommonUtil.TIME_UNSET) {
            client.play(client.pendingSeekPositionUs);
        }
    }
}
