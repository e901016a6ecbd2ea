package streaming;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Executor;

import rtsp.TaskRunnable;
import text.LineJoiner;

/** Sends RTSP messages through a {@link MessageWriter}, on its own executor. */
public final class MessageChannel {
    private final MessageWriter writer;
    private final Executor executor;

    public MessageChannel(MessageWriter writer, Executor executor) {
        this.writer = writer;
        this.executor = executor;
    }

    /** Writes the lines, joined by CRLF. */
    public void send(List<String> lines) {
        byte[] data = new LineJoiner(MessageUtil.LINE_SEPARATOR, 2).join(lines).getBytes(StandardCharsets.UTF_8);
        executor.execute(new TaskRunnable(writer, data, lines));
    }
}
