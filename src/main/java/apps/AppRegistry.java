/*
 * Process-wide map from app name to its live AppInstance, filled and emptied by AppInstance.
 */
package apps;

import java.util.HashMap;

public final class AppRegistry {
    public static final HashMap<String, app.AppInstance> instances = new HashMap<>();
}
