/*
 * Thin helpers over the app's default SharedPreferences.
 */
package preferences

import android.content.SharedPreferences
import util.getPrefs

/**
 * The app's default preferences (the same file as util.getPrefs).
 */
fun defaultPreferences(): SharedPreferences = getPrefs()

fun putPreference(prefs: SharedPreferences, key: String, value: Boolean) {
    // apply() writes to disk in the background; readers of prefs see the new value at once.
    prefs.edit().putBoolean(key, value).apply()
}
