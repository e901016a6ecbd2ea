/*
 * Holds an output stream and a failure listener that stays null until assigned.
 */
package streaming;

import java.io.OutputStream;

public final class MessageWriter {
    public final OutputStream stream;
    public session.SessionEventListener failureListener;

    public MessageWriter(OutputStream stream) {
        this.stream = stream;
    }
}
