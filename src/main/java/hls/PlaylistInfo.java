/*
 * Holds a playlist URI.
 */
package hls;

import android.net.Uri;

public final class PlaylistInfo {
    public final Uri uri;

    public PlaylistInfo(Uri uri) {
        this.uri = uri;
    }
}
