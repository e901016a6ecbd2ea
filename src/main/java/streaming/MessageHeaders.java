/*
 * An immutable, ordered view of a builder's headers keyed by normalized name, with each name's
 * values kept in the order they were added.
 */
package streaming;

import collect.FrozenList;
import collect.FrozenMultimap;

public final class MessageHeaders {
    private static final String[] KNOWN_NAMES = {"Accept", "Authorization", "CSeq", "Location", "Public", "Range",
            "RTP-Info", "Session", "Transport", "User-Agent", "WWW-Authenticate"};

    public final FrozenMultimap<String, String> values;

    public MessageHeaders(builders.GenericBuilder builder) {
        // Keys go in even slots and frozen value lists in odd ones, the layout
        // ArrayFrozenMap.create expects.
        Object[] keysAndValues = new Object[2 * builder.headers.size()];
        int i = 0;
        for (java.util.Map.Entry<String, java.util.List<String>> header : builder.headers.entrySet()) {
            keysAndValues[i++] = header.getKey();
            keysAndValues[i++] = FrozenList.copyOf(header.getValue());
        }
        values = new FrozenMultimap<>(collect.ArrayFrozenMap.create(builder.headers.size(), keysAndValues, null));
    }

    public String get(String name) {
        FrozenList<String> headerValues = values.get(normalizeName(name));
        // Returns the first value; an absent name gives the empty list and so null.
        return headerValues.isEmpty() ? null : headerValues.get(0);
    }

    /** The standard spelling of a known header name, whatever its case. */
    public static String normalizeName(String name) {
        // Example: "cseq" gives "CSeq", while an unknown name such as "X-Foo" comes back
        // unchanged, so lookups for it stay case-sensitive.
        for (String known : KNOWN_NAMES) {
            if (known.equalsIgnoreCase(name)) {
                return known;
            }
        }
        return name;
    }
}
