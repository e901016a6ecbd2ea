// Stand-in for an obfuscated class of the ads SDK: a parsed RTSP Session header.
package com.google.android.gms.internal.ads;

public final class x11 {
    public final String a;
    /** The session timeout, in milliseconds. */
    public final long b;

    public x11(String a, long b) {
        this.a = a;
        this.b = b;
    }
}
