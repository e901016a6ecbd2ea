/*
 * Maps each playlist URI to its PlaylistBundle.
 */
package hls;

import java.util.HashMap;

public final class PlaylistTracker {
    public final HashMap<android.net.Uri, playlist.PlaylistBundle> bundles = new HashMap<>();
}
