/*
 * Keeps named app handles in the shared AppRegistry map: construction adds one, getInstance finds
 * it and release removes it.
 */
package app;

import apps.AppRegistry;

public final class AppInstance {
    public final String name;
    private boolean released;

    public AppInstance(String name) {
        this.name = name;
        // A later instance with the same name replaces this one in the map.
        AppRegistry.instances.put(name, this);
    }

    public static AppInstance getInstance(String name) {
        AppInstance app = AppRegistry.instances.get(name);
        if (app == null) {
            throw new IllegalStateException("No app named " + name);
        }
        return app;
    }

    public void release() {
        // A second release throws, so it cannot remove a newer instance registered under the same
        // name.
        if (released) {
            throw new IllegalStateException("App " + name + " was released");
        }
        released = true;
        AppRegistry.instances.remove(name);
    }
}
