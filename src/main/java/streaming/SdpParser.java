package streaming;

import java.util.ArrayList;

import parsing.MalformedMessageException;

public final class SdpParser {
    /** One entry per media section: its "a=control:" value, or null when it has none. */
    public static java.util.List<String> parse(String body) throws MalformedMessageException {
        ArrayList<String> controls = new ArrayList<>();
        for (String line : body.split("\r?\n")) {
            if (line.isEmpty()) {
                continue;
            }
            if (line.length() < 2 || line.charAt(1) != '=') {
                throw MalformedMessageException.forMalformedMessage("Malformed SDP line: " + line, null);
            }
            if (line.startsWith("m=")) {
                controls.add(null);
            } else if (line.startsWith("a=control:") && !controls.isEmpty()) {
                controls.set(controls.size() - 1, line.substring("a=control:".length()));
            }
        }
        return controls;
    }
}
