// Stand-in for the Flutter loader's settings.
package config;

public final class LoaderSettings {
    public String appBundlePath = "flutter_assets";
}
