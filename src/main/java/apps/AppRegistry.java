package apps;

import java.util.HashMap;

import app.AppInstance;

public final class AppRegistry {
    public static final HashMap<String, AppInstance> instances = new HashMap<>();

    private AppRegistry() {}
}
