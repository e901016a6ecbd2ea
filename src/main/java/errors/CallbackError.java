/*
 * Unchecked exception carrying a callback error message.
 */
package errors;

public final class CallbackError extends RuntimeException {
    public CallbackError(String message) {
        super(message);
    }
}
