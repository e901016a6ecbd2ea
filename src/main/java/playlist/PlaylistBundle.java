package playlist;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rtsp.TaskRunnable;

/** One media playlist: the text last read from its URI, reloaded while it is live. */
public final class PlaylistBundle {
    private static final Pattern TARGET_DURATION = Pattern.compile("#EXT-X-TARGETDURATION:(\\d+)");

    public final Uri uri;
    public final Handler handler = new Handler(Looper.getMainLooper());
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

    /** Reads and keeps the playlist; a live one (no #EXT-X-ENDLIST) is read again after its target duration. */
    public void loadPlaylist(Uri playlistUri) {
        try (InputStream in = new URL(playlistUri.toString()).openStream()) {
            playlist = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.w("PlaylistBundle", "Failed to load " + playlistUri, e);
            return;
        }
        Matcher targetDuration = TARGET_DURATION.matcher(playlist);
        if (!refreshScheduled && !playlist.contains("#EXT-X-ENDLIST") && targetDuration.find()) {
            refreshScheduled = true;
            handler.postDelayed(new TaskRunnable(this, 12, playlistUri), Long.parseLong(targetDuration.group(1)) * 1000);
        }
    }
}
