/*
 * Turns message lines into bytes and passes them, with the writer, to the executor.
 */
package streaming;

import java.util.concurrent.Executor;

public final class MessageChannel {
    final MessageWriter writer;
    private final Executor executor;

    public MessageChannel(MessageWriter writer, Executor executor) {
        this.writer = writer;
        this.executor = executor;
    }

    public void send(java.util.List<String> lines) {
        // Joining and UTF-8 encoding happen on the caller's thread, before anything is handed to
        // the executor.
        byte[] data = new text.LineJoiner(MessageUtil.LINE_SEPARATOR, 2).join(lines).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        executor.execute(new rtsp.TaskRunnable(writer, data, lines));
    }
}
