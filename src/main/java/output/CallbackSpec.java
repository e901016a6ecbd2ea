package output;

import android.content.res.AssetManager;

import io.flutter.view.FlutterCallbackInformation;

/** A Dart callback to run. Kind 1 is the only one in use. */
public final class CallbackSpec {
    public final AssetManager assets;
    public final String bundlePath;
    public final FlutterCallbackInformation information;

    public CallbackSpec(AssetManager assets, String bundlePath, FlutterCallbackInformation information, int kind) {
        this.assets = assets;
        this.bundlePath = bundlePath;
        this.information = information;
    }
}
