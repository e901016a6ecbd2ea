// Stand-in for the Flutter loader.
package loader;

import config.LoaderSettings;

public final class AssetLoader {
    public final LoaderSettings settings = new LoaderSettings();
}
