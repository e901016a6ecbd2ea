package builders;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import streaming.MessageHeaders;

/** Collects RTSP headers, a list of values per name in the order given; or carries a task's {@link #source}. */
public final class GenericBuilder {
    public Object source;
    public final LinkedHashMap<String, List<String>> headers;

    public GenericBuilder(int expectedSize) {
        headers = new LinkedHashMap<>(expectedSize);
    }

    /** Starts with the headers that every request and reply carries. */
    public GenericBuilder(String userAgent, String sessionId, int cseq) {
        this(8);
        add("CSeq", String.valueOf(cseq));
        add("User-Agent", userAgent);
        if (sessionId != null) {
            add("Session", sessionId);
        }
    }

    public GenericBuilder add(String name, String value) {
        headers.computeIfAbsent(MessageHeaders.normalizeName(name.trim()), key -> new ArrayList<>()).add(value.trim());
        return this;
    }

    /** Adds each "Name: value" line. */
    public GenericBuilder addAll(List<String> lines) {
        for (String line : lines) {
            String[] parts = line.split(":", 2);
            if (parts.length == 2) {
                add(parts[0], parts[1]);
            }
        }
        return this;
    }
}
