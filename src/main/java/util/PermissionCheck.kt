/*
 * Checks a runtime permission and either runs the action at once or shows the rationale as a short
 * toast and asks for the permission with request code 0. When the permission is missing, the
 * action is not run by this call.
 */
package util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Runs an action that needs a permission, or asks for it (permissions.PermissionHelper also runs it once granted). */
object PermissionCheck {
    /**
     * Runs [action] when [permission] is granted; otherwise shows [rationale] and asks for the
     * permission (the action is tried again by the user once it is granted).
     */
    @JvmStatic
    fun requestPermission(context: Context, permission: String, rationale: String, action: () -> Unit) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            action()
            return
        }
        Toast.makeText(context, rationale, Toast.LENGTH_SHORT).show()
        var current: Context? = context
        // The context passed in may wrap the Activity, so base contexts are unwrapped until one is
        // found; if none is reached, only the toast appears and nothing is requested.
        while (current is ContextWrapper && current !is Activity) current = current.baseContext
        (current as? Activity)?.let { ActivityCompat.requestPermissions(it, arrayOf(permission), 0) }
    }
}
