package streaming;

import java.io.OutputStream;

public final class MessageWriter {
    public final OutputStream stream;

    public MessageWriter(OutputStream stream) {
        this.stream = stream;
    }
}
