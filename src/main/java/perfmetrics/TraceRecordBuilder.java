/*
 * Mutable name and durationUs fields; h turns their current values into a TraceRecord.
 */
package perfmetrics;

public final class TraceRecordBuilder extends com.google.protobuf.n_2 {
    public String name;
    public long durationUs;

    @Override
    public TraceRecord h() {
        return new TraceRecord(name, durationUs);
    }
}
