// Stand-in for Firebase Performance's AppStartTrace, whose members here are obfuscated: b is its transport manager.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.transport.TransportManager;

public class AppStartTrace {
    public final TransportManager b;

    public AppStartTrace(TransportManager b) {
        this.b = b;
    }
}
