package app;

import apps.AppRegistry;

/** An app, registered under its name until it is released. */
public final class AppInstance {
    public final String name;
    private boolean released;

    public AppInstance(String name) {
        this.name = name;
        synchronized (AppRegistry.instances) {
            AppRegistry.instances.put(name, this);
        }
    }

    public static AppInstance getInstance(String name) {
        synchronized (AppRegistry.instances) {
            AppInstance app = AppRegistry.instances.get(name);
            if (app == null) {
                throw new IllegalStateException("No app named " + name);
            }
            return app;
        }
    }

    /** Marks the app released and takes it out of the registry. */
    public void release() {
        synchronized (AppRegistry.instances) {
            if (released) {
                throw new IllegalStateException("App " + name + " was released");
            }
            released = true;
            AppRegistry.instances.remove(name);
        }
    }
}
