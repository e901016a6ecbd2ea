// Stand-in for a Flutter engine, which is not rebuilt here: it has a Dart executor, and knows the Dart callbacks
// registered with it by handle.
package engine;

import android.content.Context;

import java.util.HashMap;

import dart.CallbackExecutor;
import io.flutter.view.FlutterCallbackInformation;

public final class EngineHost {
    /** The callbacks that the engine knows, by handle. */
    public static final HashMap<Long, FlutterCallbackInformation> callbacks = new HashMap<>();
    /** The engine made last. */
    public static EngineHost last;

    public final CallbackExecutor executor = new CallbackExecutor();

    public EngineHost(Context context, String[] arguments, boolean registerPlugins) {
        last = this;
    }
}
