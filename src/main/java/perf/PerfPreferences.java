/*
 * Holds a SharedPreferences reference, null until assigned.
 */
package perf;

public final class PerfPreferences {
    public android.content.SharedPreferences preferences;
}
