// Stand-in for the Flutter loader's settings: where the app's Dart bundle lies.
package config;

public final class LoaderSettings {
    public String appBundlePath = "flutter_assets";
}
