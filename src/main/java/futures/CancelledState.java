/*
 * Marks a future's stored value as cancelled.
 */
package futures;

public final class CancelledState {
}
