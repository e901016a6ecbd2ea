package parsing;

import java.io.IOException;

/** Thrown for input that cannot be read as the message it should be. */
public final class MalformedMessageException extends IOException {
    private MalformedMessageException(String message, Throwable cause) {
        super(message, cause);
    }

    public static MalformedMessageException forMalformedMessage(String message, Throwable cause) {
        return new MalformedMessageException(message, cause);
    }
}
