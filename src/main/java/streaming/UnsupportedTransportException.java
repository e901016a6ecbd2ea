package streaming;

import playback.RtspPlaybackException;

/** The server refused the transport that a SETUP asked for. */
public final class UnsupportedTransportException extends RtspPlaybackException {
    public UnsupportedTransportException(String message) {
        super(message);
    }
}
