/*
 * Opens the app's private preferences file and writes string values into it.
 */
package util

import android.content.Context
import android.content.SharedPreferences
import com.dorravan.swapop.SwapOpApp

/**
 * The app's default preferences (`<package>_preferences`), which ApiInterceptor reads the token from.
 */
fun getPrefs(): SharedPreferences {
    val app = SwapOpApp.instance
    // This name is the one PreferenceManager uses for its default preferences file.
    return app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
}

fun SharedPreferences.putValue(key: String, value: String?) {
    // apply() updates the in-memory values at once and writes to disk in the background; a null
    // value removes the key.
    edit().putString(key, value).apply()
}
