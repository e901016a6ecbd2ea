package transport;

public final class TransportRuntimeAccess {
    private static final TransportRuntimeAccess INSTANCE = new TransportRuntimeAccess();

    public final Uploader uploader = new Uploader();

    public static TransportRuntimeAccess getInstance() {
        return INSTANCE;
    }
}
