/*
 * Holds an authentication challenge and builds the matching Authorization header value for a
 * request.
 */
package streaming;

import java.nio.charset.StandardCharsets;

public final class AuthInfo {
    /** 1 Basic, 2 Digest. */
    public final int scheme;
    public final String realm;
    public final String nonce;
    public final String opaque;

    public AuthInfo(int scheme, String realm, String nonce, String opaque) {
        this.scheme = scheme;
        this.realm = realm;
        this.nonce = nonce;
        this.opaque = opaque;
    }

    /** The Authorization value; Digest as RFC 2617's MD5 response. */
    public String authorization(common.ValuePair credentials, android.net.Uri uri, int method) {
        String user = (String) credentials.first;
        String password = (String) credentials.second;
        if (scheme == 1) {
            // Example: user "u" and password "p" encode "u:p" as "Basic dTpw".
            return "Basic " + java.util.Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
        }
        // Any scheme other than 1 takes this Digest path: the response is md5(HA1:nonce:HA2) with
        // no qop, where HA2 covers the method name and the URI.
        String ha1 = md5(user + ":" + realm + ":" + password);
        String ha2 = md5(MessageUtil.methodName(method) + ":" + uri);
        String value = "Digest username=\"" + user + "\", realm=\"" + realm + "\", nonce=\"" + nonce + "\", uri=\"" + uri
                + "\", response=\"" + md5(ha1 + ":" + nonce + ":" + ha2) + "\"";
        // opaque is added only when the challenge carried one.
        return opaque == null ? value : value + ", opaque=\"" + opaque + "\"";
    }

    private static String md5(String text) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps the digest positive and %032x restores leading zeros, giving 32
            // lowercase hex digits.
            return String.format("%032x", new java.math.BigInteger(1, digest));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
