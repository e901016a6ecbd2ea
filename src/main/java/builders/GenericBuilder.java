/*
 * Gathers headers as an ordered map from normalized name to its values, which MessageHeaders later
 * freezes.
 */
package builders;

import java.util.LinkedHashMap;
import java.util.List;

/** Collects RTSP headers, or carries a task's {@link #source}. */
public final class GenericBuilder {
    public Object source;
    public final LinkedHashMap<String, List<String>> headers;

    public GenericBuilder(int expectedSize) {
        headers = new LinkedHashMap<>(expectedSize);
    }

    /**
     * Starts with CSeq and User-Agent, and adds Session only when a session id is given; userAgent
     * must not be null because add trims it.
     */
    public GenericBuilder(String userAgent, String sessionId, int cseq) {
        this(8);
        add("CSeq", String.valueOf(cseq));
        add("User-Agent", userAgent);
        if (sessionId != null) {
            add("Session", sessionId);
        }
    }

    public void add(String name, String value) {
        // Names are trimmed and normalized, so "cseq " and "CSeq" share one entry, and a repeated
        // name appends another value.
        headers.computeIfAbsent(streaming.MessageHeaders.normalizeName(name.trim()), key -> new java.util.ArrayList<>()).add(value.trim());
    }

    public void addAll(List<String> lines) {
        for (String line : lines) {
            String[] parts = line.split(":", 2);
            if (parts.length == 2) {
                add(parts[0], parts[1]);
            }
        }
    }
}
