package streaming;

import android.net.Uri;

import collect.ArrayFrozenList;
import collect.FrozenListBuilder;
import parsing.MalformedMessageException;

/** Reads an RTP-Info header: the first RTP sequence number and timestamp of each track. */
public final class RtpInfoParser {
    private RtpInfoParser() {}

    public static ArrayFrozenList<TrackTiming> parse(Uri sessionUri, String header) throws MalformedMessageException {
        FrozenListBuilder<TrackTiming> timings = new FrozenListBuilder<>(4);
        for (String track : header.split(",")) {
            String url = null;
            long sequenceNumber = -1;
            long rtpTimestamp = -1;
            try {
                for (String attribute : track.split(";")) {
                    String[] pair = attribute.trim().split("=", 2);
                    String value = pair.length == 2 ? pair[1] : "";
                    if (pair[0].equals("url")) {
                        url = value;
                    } else if (pair[0].equals("seq")) {
                        sequenceNumber = Integer.parseInt(value);
                    } else if (pair[0].equals("rtptime")) {
                        rtpTimestamp = Long.parseLong(value);
                    }
                }
            } catch (NumberFormatException e) {
                throw MalformedMessageException.forMalformedMessage("Invalid RTP-Info: " + track, e);
            }
            if (url == null || sequenceNumber < 0 || rtpTimestamp < 0) {
                throw MalformedMessageException.forMalformedMessage("Incomplete RTP-Info: " + track, null);
            }
            timings.add(new TrackTiming(MessageUtil.resolve(sessionUri, url), (int) sequenceNumber, rtpTimestamp));
        }
        return timings.build();
    }

    /** Where one track's RTP stream starts. */
    public static final class TrackTiming {
        public final Uri url;
        public final int sequenceNumber;
        public final long rtpTimestamp;

        TrackTiming(Uri url, int sequenceNumber, long rtpTimestamp) {
            this.url = url;
            this.sequenceNumber = sequenceNumber;
            this.rtpTimestamp = rtpTimestamp;
        }
    }
}
