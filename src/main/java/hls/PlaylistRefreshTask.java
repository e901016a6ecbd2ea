/*
 * Holds the owner of a playlist refresh.
 */
package hls;

import holders.TargetHolder;

public final class PlaylistRefreshTask {
    public final TargetHolder owner;

    public PlaylistRefreshTask(TargetHolder owner) {
        this.owner = owner;
    }
}
