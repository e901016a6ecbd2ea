package webview;

import java.util.HashMap;
import java.util.IdentityHashMap;

/** Gives each native instance that the other side knows an identifier. */
public final class InstanceRegistry {
    private final IdentityHashMap<Object, Long> identifiers = new IdentityHashMap<>();
    private final HashMap<Long, Object> instances = new HashMap<>();
    private long nextIdentifier;

    public synchronized long addInstance(Object instance) {
        Long identifier = identifiers.get(instance);
        if (identifier == null) {
            identifier = nextIdentifier++;
            identifiers.put(instance, identifier);
            instances.put(identifier, instance);
        }
        return identifier;
    }

    public synchronized boolean containsInstance(Object instance) {
        return identifiers.containsKey(instance);
    }

    /** The identifier of the instance, or null when it is not held. */
    public synchronized Long getIdentifier(Object instance) {
        return identifiers.get(instance);
    }

    public synchronized Object getInstance(long identifier) {
        return instances.get(identifier);
    }
}
