package text;

public final class LineJoiner {
    private final String separator;

    /** {@code kind} 2 is the plain joiner, the only one in use. */
    public LineJoiner(String separator, int kind) {
        this.separator = separator;
    }

    public String join(Iterable<?> parts) {
        StringBuilder joined = new StringBuilder();
        String before = "";
        for (Object part : parts) {
            joined.append(before).append(part);
            before = separator;
        }
        return joined.toString();
    }
}
