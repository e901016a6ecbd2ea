// Stand-in for the Flutter engine's injector, which hands out its loader.
package inject;

import loader.AssetLoader;

public final class Injector {
    private static final Injector INSTANCE = new Injector();

    public AssetLoader loader = new AssetLoader();

    public static Injector instance() {
        return INSTANCE;
    }
}
