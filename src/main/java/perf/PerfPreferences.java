package perf;

import android.content.SharedPreferences;

public final class PerfPreferences {
    public SharedPreferences preferences;
}
