package tracking;

public final class RecordEntry {
    public final Object key;
    public final Object value;

    public RecordEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
