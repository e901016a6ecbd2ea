package streaming;

import java.util.regex.Pattern;

import parsing.MalformedMessageException;

/** An RTSP Range in normal play time ("npt=5.2-"). */
public final class TimeRange {
    public static final TimeRange DEFAULT = new TimeRange(0);
    private static final Pattern NPT_PATTERN = Pattern.compile("npt[:=]\\s*(now|\\d+(?:\\.\\d*)?)-[\\d.]*");

    public final long startTimeMs;

    private TimeRange(long startTimeMs) {
        this.startTimeMs = startTimeMs;
    }

    public static TimeRange parse(String range) throws MalformedMessageException {
        java.util.regex.Matcher matcher = NPT_PATTERN.matcher(range.trim());
        if (matcher.matches()) {
            String start = matcher.group(1);
            return start.equals("now") ? DEFAULT : new TimeRange(Math.round(Double.parseDouble(start) * 1000));
        }
        throw MalformedMessageException.forMalformedMessage("Invalid Range: " + range, null);
    }
}
