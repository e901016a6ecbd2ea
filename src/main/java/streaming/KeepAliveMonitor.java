/*
 * Calls the client's sendOptions with its session id every intervalMs, on a handler for the main
 * looper.
 */
package streaming;

import android.os.Handler;

public final class KeepAliveMonitor implements Runnable {
    public final Handler handler = new Handler(android.os.Looper.getMainLooper());
    public boolean running;
    private final StreamClient client;
    private final long intervalMs;

    public KeepAliveMonitor(StreamClient client, long intervalMs) {
        this.client = client;
        this.intervalMs = intervalMs;
    }

    @Override
    public void run() {
        client.sendOptions(client.sessionId);
        // Each run posts itself again, so the loop continues until this runnable is removed from
        // handler.
        handler.postDelayed(this, intervalMs);
    }
}
