package downloader;

import registry.RegistryCompanion;

public final class CallbackRegistry {
    public static final RegistryCompanion Companion = new RegistryCompanion();
    public static channel.CallbackChannel methodChannel;
}
