// Stand-in for Firebase Performance's AppStartTrace (obfuscated members).
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.transport.TransportManager;

public class AppStartTrace {
    public final TransportManager b;

    public AppStartTrace(TransportManager b) {
        this.b = b;
    }
}
