package registry;

public final class RegistryCompanion {
}
