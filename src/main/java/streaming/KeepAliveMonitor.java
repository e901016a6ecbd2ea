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
        com.google.android.gms.common.api.internal.o0_2 sender = client.messageSender;
        sender.A(sender.q(4, client.sessionId, java.util.Collections.emptyMap(), client.uri));
        handler.postDelayed(this, intervalMs);
    }
}
