package permissions

import android.content.Context
import app.input.BatteryQueryContent

/**
 * The runtime permission request, as the app's code calls it (PermissionHelper.requestPermission).
 */
object PermissionHelper {
    /** Runs [onGranted] once [permission] is granted; a refusal shows [rationale] (BatteryQueryContent.requestPermission). */
    @JvmStatic
    fun requestPermission(context: Context, permission: String, rationale: String, onGranted: () -> Unit) =
        BatteryQueryContent.requestPermission(context, permission, rationale, onGranted)
}
