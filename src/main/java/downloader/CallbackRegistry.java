package downloader;

import channel.CallbackChannel;
import registry.RegistryCompanion;

/** Holds the channel on which the downloader calls back into Dart. */
public final class CallbackRegistry {
    public static final RegistryCompanion Companion = new RegistryCompanion();
    public static CallbackChannel methodChannel;

    private CallbackRegistry() {}
}
