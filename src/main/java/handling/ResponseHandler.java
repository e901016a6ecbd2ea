package handling;

import java.util.List;

import common.TaggedPair;
import streaming.MessageUtil;
import streaming.StreamClient;
import util.CommonUtil;

/** Acts on the replies of a {@link StreamClient}'s session. */
public final class ResponseHandler {
    public final Object client;

    public ResponseHandler(StreamClient client) {
        this.client = client;
    }

    /** Queues a track per media section of the SDP in {@code response.second}, then sets up the first. */
    public void onDescribeResponse(TaggedPair response) {
        StreamClient streamClient = (StreamClient) client;
        for (String control : (List<String>) response.second) {
            streamClient.tracks.add(control == null ? streamClient.uri : MessageUtil.resolve(streamClient.uri, control));
        }
        streamClient.setupNextTrack();
    }

    /** Paused: ready again, and playing from a pending seek. */
    public void onPauseResponse() {
        StreamClient streamClient = (StreamClient) client;
        streamClient.state = 1;
        if (streamClient.pendingSeekPositionUs != CommonUtil.TIME_UNSET) {
            streamClient.play(streamClient.pendingSeekPositionUs);
        }
    }
}
