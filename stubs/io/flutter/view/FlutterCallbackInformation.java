// Stand-in for Flutter's FlutterCallbackInformation, answering from the engine stand-in.
package io.flutter.view;

public final class FlutterCallbackInformation {
    public final String callbackName;

    public FlutterCallbackInformation(String callbackName) {
        this.callbackName = callbackName;
    }

    public static FlutterCallbackInformation lookupCallbackInformation(long handle) {
        return engine.EngineHost.callbacks.get(handle);
    }
}
