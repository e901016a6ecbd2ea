/*
 * An immutable trace entry holding a name and a durationUs.
 */
package perfmetrics;

public final class TraceRecord {
    public final String name;
    public final long durationUs;

    TraceRecord(String name, long durationUs) {
        this.name = name;
        this.durationUs = durationUs;
    }
}
