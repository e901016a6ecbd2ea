package hls;

import holders.TargetHolder;

/** Refreshes playlists of the tracker that its owner holds (a {@link PlaylistTrackerRef}). */
public final class PlaylistRefreshTask {
    public final TargetHolder owner;

    public PlaylistRefreshTask(TargetHolder owner) {
        this.owner = owner;
    }
}
