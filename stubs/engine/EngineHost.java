// Stand-in for a Flutter engine: a Dart executor, and the callbacks it knows by handle.
package engine;

import java.util.HashMap;

import dart.CallbackExecutor;

public final class EngineHost {
    /** The callbacks that the engine knows, by handle. */
    public static final HashMap<Long, io.flutter.view.FlutterCallbackInformation> callbacks = new HashMap<>();
    public static EngineHost last;

    public final CallbackExecutor executor = new CallbackExecutor();

    public EngineHost(android.content.Context context, String[] arguments, boolean registerPlugins) {
        last = this;
    }
}
