/*
 * Holds one shared callback channel in a static field, null until assigned.
 */
package downloader;

public final class CallbackRegistry {
    public static channel.CallbackChannel methodChannel;
}
