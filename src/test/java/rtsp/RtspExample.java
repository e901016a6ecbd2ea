package rtsp;

import android.net.Uri;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import collect.FrozenList;
import handling.ResponseHandler;
import streaming.*;

/** An RTSP client writing to System.out gets an OPTIONS reply. */
@RunWith(RobolectricTestRunner.class)
public class RtspExample {
    @Test
    public void run() {
        StreamClient client = new StreamClient("example", Uri.parse("rtsp://127.0.0.1:8554/cam"), (message, cause) -> System.out.println(message),
                (startUs, timings) -> {}, new MessageChannel(new MessageWriter(System.out), Runnable::run));
        client.start();
        new TaskRunnable(new ResponseHandler(client), 18,
                FrozenList.copyOf(List.of("RTSP/1.0 200 OK", "CSeq: 1", "Public: OPTIONS, DESCRIBE, SETUP, PLAY", ""))).run();
    }
}
