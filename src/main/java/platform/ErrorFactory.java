package platform;

import errors.CallbackError;

public final class ErrorFactory {
    private ErrorFactory() {}

    public static CallbackError createError(String code, String message, Object details) {
        return new CallbackError(code, message, details);
    }
}
