package upload;

import bridge.BridgeHolder;

/** Schedules uploads for the transport.DeliveryContext that {@link #contextHolder} holds. */
public final class UploadScheduler {
    public final BridgeHolder contextHolder;

    public UploadScheduler(BridgeHolder contextHolder) {
        this.contextHolder = contextHolder;
    }
}
