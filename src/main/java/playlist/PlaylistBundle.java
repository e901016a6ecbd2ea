package playlist;

import android.net.Uri;
import android.os.Handler;

import java.util.regex.Pattern;

/** One media playlist: the text last read from its URI, reloaded while it is live. */
public final class PlaylistBundle {
    private static final Pattern TARGET_DURATION = Pattern.compile("#EXT-X-TARGETDURATION:(\\d+)");

    public final Uri uri;
    public final Handler handler = new Handler(android.os.Looper.getMainLooper());
    public String playlist;
    public boolean refreshScheduled;

    public PlaylistBundle(Uri uri) {
        this.uri = uri;
    }

    /** Loads the playlist now when {@code force} is set, or when no reload is scheduled. */
    public void refresh(boolean force) {
        if (force || !refreshScheduled) {
            loadPlaylist(uri);
        }
    }

    /** Reads and keeps the playlist; a live one is read again after its target duration. */
    public void loadPlaylist(Uri playlistUri) {
        try (java.io.InputStream in = new java.net.URL(playlistUri.toString()).openStream()) {
            playlist = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            android.util.Log.w("PlaylistBundle", "Failed to load " + playlistUri, e);
            return;
        }
        java.util.regex.Matcher targetDuration = TARGET_DURATION.matcher(playlist);
        if (!refreshScheduled && !playlist.contains("#EXT-X-ENDLIST") && targetDuration.find()) {
            refreshScheduled = true;
            handler.postDelayed(new rtsp.TaskRunnable(this, 12, playlistUri), Long.parseLong(targetDuration.group(1)) * 1000);
        }
    }
}
