package webview;

import java.util.ArrayList;

public final class InstanceRegistry {
    private final ArrayList<Object> instances = new ArrayList<>();

    public synchronized void addInstance(Object instance) {
        if (!instances.contains(instance)) {
            instances.add(instance);
        }
    }

    public synchronized boolean containsInstance(Object instance) {
        return instances.contains(instance);
    }

    public synchronized Long getIdentifier(Object instance) {
        int index = instances.indexOf(instance);
        return index < 0 ? null : (long) index;
    }

    public synchronized Object getInstance(long identifier) {
        return instances.get((int) identifier);
    }
}
