package streaming;

public final class UnsupportedTransportException extends playback.RtspPlaybackException {
    public UnsupportedTransportException(String message) {
        super(message);
    }
}
