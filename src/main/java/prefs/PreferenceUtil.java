/*
 * Returns a context's default SharedPreferences through PreferenceManager.
 */
package prefs;

public final class PreferenceUtil {
    public static android.content.SharedPreferences getPreferences(android.content.Context context) {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }
}
