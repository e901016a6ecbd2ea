// Stand-in for Firebase Performance's TransportManager, which sends records to a server that can't be had here:
// it keeps what it is given.
package com.google.firebase.perf.transport;

import java.util.ArrayList;

import common.ValuePair;
import perfmetrics.AppProcessState;
import perfmetrics.TraceRecord;

public class TransportManager {
    /** Each record logged, with its app state. */
    public final ArrayList<ValuePair> logged = new ArrayList<>();

    public synchronized void c(TraceRecord record, AppProcessState state) {
        logged.add(new ValuePair(record, state));
    }
}
