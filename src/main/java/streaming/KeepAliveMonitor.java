package streaming;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.internal.o0_2;

import java.util.Collections;

/** Keeps a playing session alive: each run sends OPTIONS with the session id and comes again after the interval. */
public final class KeepAliveMonitor implements Runnable {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean running;
    private final StreamClient client;
    private final long intervalMs;

    public KeepAliveMonitor(StreamClient client, long intervalMs) {
        this.client = client;
        this.intervalMs = intervalMs;
    }

    @Override
    public void run() {
        o0_2 sender = client.messageSender;
        sender.A(sender.q(4, client.sessionId, Collections.emptyMap(), client.uri));
        handler.postDelayed(this, intervalMs);
    }
}
