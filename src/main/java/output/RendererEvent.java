/*
 * An empty event type for renderer events.
 */
package output;

public final class RendererEvent {
}
