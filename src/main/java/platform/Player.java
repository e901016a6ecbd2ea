/*
 * Holds the player's AnalyticsCollector, created with it.
 */
package platform;

import rtsp.AnalyticsCollector;

public final class Player {
    public final AnalyticsCollector analyticsCollector = new AnalyticsCollector();
}
