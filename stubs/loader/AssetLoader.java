// Stand-in for the Flutter loader, which is not rebuilt here: it only has its settings.
package loader;

import config.LoaderSettings;

public final class AssetLoader {
    public final LoaderSettings settings = new LoaderSettings();
}
