package util;

public final class CommonUtil {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    public static long msToUs(long timeMs) {
        return timeMs == TIME_UNSET ? TIME_UNSET : timeMs * 1000;
    }
}
