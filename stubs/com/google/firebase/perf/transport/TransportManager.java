// Stand-in for Firebase Performance's TransportManager, a server's client: keeps what it is given.
package com.google.firebase.perf.transport;

import java.util.ArrayList;

import common.ValuePair;

public class TransportManager {
    public final ArrayList<ValuePair> logged = new ArrayList<>();

    public synchronized void c(perfmetrics.TraceRecord record, perfmetrics.AppProcessState state) {
        logged.add(new ValuePair(record, state));
    }
}
