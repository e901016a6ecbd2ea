package handling;

import streaming.StreamClient;

public final class ResponseHandler {
    public final Object client;

    public ResponseHandler(StreamClient client) {
        this.client = client;
    }

    /** Queues a track per media section of the SDP, then sets up the first. */
    public void onDescribeResponse(common.TaggedPair response) {
        StreamClient streamClient = (StreamClient) client;
        for (String control : (java.util.List<String>) response.second) {
            streamClient.tracks.add(control == null ? streamClient.uri : streaming.MessageUtil.resolve(streamClient.uri, control));
        }
        streamClient.setupNextTrack();
    }

    public void onPauseResponse() {
        StreamClient streamClient = (StreamClient) client;
        streamClient.state = 1;
        if (streamClient.pendingSeekPositionUs != util.CommonUtil.TIME_UNSET) {
            streamClient.play(streamClient.pendingSeekPositionUs);
        }
    }
}
