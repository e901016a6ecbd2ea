package hls;

import android.net.Uri;

import java.util.HashMap;

import playlist.PlaylistBundle;

/** Tracks playlists, a bundle per playlist URI. */
public final class PlaylistTracker {
    public final HashMap<Uri, PlaylistBundle> bundles = new HashMap<>();
}
