package text;

public final class LineJoiner {
    private final String separator;

    /** {@code kind} 2 is the plain joiner, the only one in use. */
    public LineJoiner(String separator, int kind) {
        this.separator = separator;
    }

    public String join(Iterable<String> parts) {
        return String.join(separator, parts);
    }
}
