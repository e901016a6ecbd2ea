/*
 * Told when a session fails, with a message and a cause.
 */
package session;

public interface SessionEventListener {
    void onSessionFailed(String message, Throwable cause);
}
