package permissions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/** The answer to a permission request. */
interface OnPermissionCallback {
    /** Called with the granted permissions; allGranted when every asked permission is granted. */
    fun onGranted(permissions: List<String>, allGranted: Boolean)

    /** Called with the refused permissions. */
    fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {}
}

object PermissionLists {
    @JvmStatic
    fun fromArray(permissions: Array<String>): List<String> = permissions.toList()
}

object PermissionUtils {
    /** True when every permission of the list is granted. */
    @JvmStatic
    fun isGranted(context: Context, permissions: List<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}

object PermissionHelper {
    private val keys = AtomicInteger()

    /**
     * Asks for permission through the activity of context (its result registry); a permission
     * already granted answers at once. The rationale is kept for a screen that shows it before the
     * system dialog.
     */
    @JvmStatic
    fun requestPermission(context: Context, permission: String, rationale: String, callback: OnPermissionCallback) {
        val asked = listOf(permission)
        if (PermissionUtils.isGranted(context, asked)) {
            callback.onGranted(asked, true)
            return
        }
        val activity = findActivity(context) as? ComponentActivity
        if (activity == null) {
            callback.onDenied(asked, false)
            return
        }
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permissions#" + keys.incrementAndGet(),
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { results ->
            launcher?.unregister()
            val granted = asked.filter { results[it] == true }
            if (granted.size == asked.size) {
                callback.onGranted(granted, true)
            } else {
                callback.onDenied(asked - granted.toSet(), false)
            }
        }
        launcher.launch(asked.toTypedArray())
    }

    private fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
