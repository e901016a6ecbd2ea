// Stand-in for Flutter's FlutterCallbackInformation: looks a callback up among those the engine stand-in knows.
package io.flutter.view;

import engine.EngineHost;

public final class FlutterCallbackInformation {
    public final String callbackName;

    public FlutterCallbackInformation(String callbackName) {
        this.callbackName = callbackName;
    }

    /** The callback for the handle, or null for an unknown handle. */
    public static FlutterCallbackInformation lookupCallbackInformation(long handle) {
        return EngineHost.callbacks.get(handle);
    }
}
