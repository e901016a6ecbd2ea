package perfmetrics;

public final class TraceRecord {
    public final String name;
    public final long startTimeUs;
    public final long durationUs;

    TraceRecord(String name, long startTimeUs, long durationUs) {
        this.name = name;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}
