package tracking;

public interface RecordSink {
    void record(Object key, Object value);
}
