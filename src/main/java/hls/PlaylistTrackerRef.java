/*
 * Holds a reference to a PlaylistTracker.
 */
package hls;

public final class PlaylistTrackerRef {
    public final PlaylistTracker tracker;

    public PlaylistTrackerRef(PlaylistTracker tracker) {
        this.tracker = tracker;
    }
}
