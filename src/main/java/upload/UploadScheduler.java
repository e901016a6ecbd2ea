package upload;

import bridge.BridgeHolder;

public final class UploadScheduler {
    public final BridgeHolder contextHolder;

    public UploadScheduler(BridgeHolder contextHolder) {
        this.contextHolder = contextHolder;
    }
}
