package errors;

/** An error handed to a callback: a code, a message and details. */
public final class CallbackError extends RuntimeException {
    public final String code;
    public final Object details;

    public CallbackError(String message) {
        this(null, message, null);
    }

    public CallbackError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
