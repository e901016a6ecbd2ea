/*
 * Signals an unparsable message as an IOException; the private constructor leaves the factory as
 * the only way to build one, with an optional cause.
 */
package parsing;

public final class MalformedMessageException extends java.io.IOException {
    private MalformedMessageException(String message, Throwable cause) {
        super(message, cause);
    }

    public static MalformedMessageException forMalformedMessage(String message, Throwable cause) {
        return new MalformedMessageException(message, cause);
    }
}
