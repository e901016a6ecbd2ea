/*
 * An IOException for playback failures, built from a message or a cause.
 */
package playback;

public class RtspPlaybackException extends java.io.IOException {
    public RtspPlaybackException(String message) {
        super(message);
    }

    public RtspPlaybackException(Throwable cause) {
        super(cause);
    }
}
