package perfmetrics;

import com.google.protobuf.n_2;

public final class TraceRecordBuilder extends n_2 {
    public String name;
    public long startTimeUs;
    public long durationUs;

    @Override
    public TraceRecord h() {
        return new TraceRecord(name, startTimeUs, durationUs);
    }
}
