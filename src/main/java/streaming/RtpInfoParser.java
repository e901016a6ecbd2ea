/*
 * Parses an RTP-Info header into one timing per comma-separated track: its resolved URL, sequence
 * number and RTP timestamp.
 */
package streaming;

import android.net.Uri;

import java.util.regex.Pattern;

import collect.FrozenListBuilder;
import parsing.MalformedMessageException;

public final class RtpInfoParser {
    /**
     * At most 9 digits keeps seq within int and at most 18 keeps rtptime within long, so parseInt
     * and parseLong cannot overflow.
     */
    private static final Pattern TRACK_PATTERN = Pattern.compile("url=([^;]+);seq=(\\d{1,9});rtptime=(\\d{1,18})");

    public static collect.ArrayFrozenList<TrackTiming> parse(Uri sessionUri, String header) throws MalformedMessageException {
        FrozenListBuilder<TrackTiming> timings = new FrozenListBuilder<>(4);
        for (String track : header.split(",")) {
            java.util.regex.Matcher matcher = TRACK_PATTERN.matcher(track.trim());
            // Each entry must match exactly, with its fields in this order; one bad entry rejects
            // the whole header.
            if (!matcher.matches()) {
                throw MalformedMessageException.forMalformedMessage("Invalid RTP-Info: " + track, null);
            }
            timings.add(new TrackTiming(MessageUtil.resolve(sessionUri, matcher.group(1)), Integer.parseInt(matcher.group(2)),
                    Long.parseLong(matcher.group(3))));
        }
        return timings.build();
    }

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
