/*
 * Builds CallbackErrors; ("E1", "bad", "!") gives "E1: bad!", because details are appended with no
 * separator.
 */
package platform;

import errors.CallbackError;

public final class ErrorFactory {
    public static CallbackError createError(String code, String message, String details) {
        return new CallbackError(code + ": " + message + details);
    }
}
