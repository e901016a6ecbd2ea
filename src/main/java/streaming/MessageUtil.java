/*
 * Static helpers that parse parts of RTSP messages: status and request lines by pattern, method
 * names to and from numbers, and Public, Session, WWW-Authenticate and user-info values. resolve
 * builds track URIs from a base.
 */
package streaming;

import android.net.Uri;

import com.google.android.gms.internal.ads.x11;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import common.ValuePair;
import parsing.MalformedMessageException;

/** Reads and names the parts of RTSP messages. Methods are numbered from 1 in the order of their names. */
public final class MessageUtil {
    /**
     * Example: "RTSP/1.0 200 OK" captures 200; the reason phrase is optional.
     */
    public static final Pattern STATUS_LINE_PATTERN = Pattern.compile("RTSP/1\\.0 (\\d+)(?: .*)?");
    public static final Pattern REQUEST_LINE_PATTERN = Pattern.compile("([A-Z_]+) (\\S+) RTSP/1\\.0");
    public static final String LINE_SEPARATOR = "\r\n";
    /**
     * The id allows word characters, $, -, . and +; a ";timeout=" part, with at most one space
     * after the semicolon, is optional.
     */
    private static final Pattern SESSION_PATTERN = Pattern.compile("([\\w$\\-.+]+)(?:;\\s?timeout=(\\d+))?");
    private static final Pattern AUTH_PARAMETER_PATTERN = Pattern.compile("(\\w+)=\"([^\"]*)\"");
    private static final String[] METHOD_NAMES = {"ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE",
            "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};

    public static String methodName(int method) {
        // Example: 4 gives "OPTIONS"; 0 or anything above 12 falls outside the array and throws.
        return METHOD_NAMES[method - 1];
    }

    public static int parseMethod(String name) {
        // indexOf gives -1 for an unknown or lower-case name, making method 0 and failing the
        // check; "PLAY" gives 5 + 1 = 6.
        int method = java.util.Arrays.asList(METHOD_NAMES).indexOf(name) + 1;
        util.Checks.checkArgument(method > 0);
        return method;
    }

    /** The methods of a Public header; none for null. */
    public static java.util.List<Integer> parsePublicMethods(String header) {
        ArrayList<Integer> methods = new ArrayList<>();
        if (header != null) {
            for (String name : header.split(",")) {
                // Example: "OPTIONS, DESCRIBE" gives [4, 2]; an unknown name meets the same check
                // in parseMethod.
                methods.add(parseMethod(name.trim()));
            }
        }
        return methods;
    }

    /** Reads "id;timeout=seconds"; the timeout is 60 s when absent. */
    public static x11 parseSessionHeader(String header) throws MalformedMessageException {
        Matcher matcher = SESSION_PATTERN.matcher(header);
        // matches needs the whole header to fit, so trailing text after the timeout is rejected.
        if (!matcher.matches()) {
            throw MalformedMessageException.forMalformedMessage("Invalid Session header: " + header, null);
        }
        String timeout = matcher.group(2);
        // Example: "abc123;timeout=30" gives id abc123 and 30000 ms; "abc123" alone gives 60000.
        return new x11(matcher.group(1), timeout == null ? 60_000 : Long.parseLong(timeout) * 1000);
    }

    /** Reads a WWW-Authenticate challenge: Basic or Digest, with its realm, nonce and opaque. */
    public static AuthInfo parseAuthHeader(String header) throws MalformedMessageException {
        // The scheme is the text before the first space, compared without regard to case.
        String scheme = header.split(" ", 2)[0];
        int schemeId = scheme.equalsIgnoreCase("Basic") ? 1 : scheme.equalsIgnoreCase("Digest") ? 2 : 0;
        if (schemeId == 0) {
            throw MalformedMessageException.forMalformedMessage("Unsupported authentication: " + header, null);
        }
        HashMap<String, String> parameters = new HashMap<>();
        Matcher matcher = AUTH_PARAMETER_PATTERN.matcher(header);
        while (matcher.find()) {
            // Parameter names are lower-cased, so Realm and realm match; a repeated name keeps its
            // last value, and a missing one reads as null.
            parameters.put(matcher.group(1).toLowerCase(java.util.Locale.US), matcher.group(2));
        }
        return new AuthInfo(schemeId, parameters.get("realm"), parameters.get("nonce"), parameters.get("opaque"));
    }

    public static ValuePair parseUserInfo(Uri uri) {
        String userInfo = uri.getUserInfo();
        if (userInfo == null) {
            return null;
        }
        String[] parts = userInfo.split(":", 2);
        // Example: "user:pa:ss" gives user and "pa:ss"; "user" alone gives an empty password.
        return new ValuePair(parts[0], parts.length > 1 ? parts[1] : "");
    }

    public static Uri resolve(Uri base, String reference) {
        return reference.startsWith("rtsp://") || reference.startsWith("rtsps://") ? Uri.parse(reference) : Uri.parse(base + "/" + reference);
    }
}
