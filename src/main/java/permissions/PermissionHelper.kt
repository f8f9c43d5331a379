/*
 * Picks the text a refusal shows and hands the request to BatteryQueryContent.requestPermission.
 * If onGranted also implements RefusalMessage, its message replaces rationale, so one lambda
 * object can carry both its grant action and its refusal text.
 */
package permissions

import android.content.Context
import app.input.BatteryQueryContent

/**
 * The runtime permission request, as the app's code calls it (PermissionHelper.requestPermission).
 */
object PermissionHelper {
    /**
     * Runs [onGranted] once [permission] is granted; a refusal shows [rationale], or the callback's
     * own refusal message when it has one (BatteryQueryContent.requestPermission).
     */
    @JvmStatic
    fun requestPermission(context: Context, permission: String, rationale: String, onGranted: () -> Unit) =
        BatteryQueryContent.requestPermission(
            context, permission, (onGranted as? RefusalMessage)?.refusalMessage(context) ?: rationale, onGranted,
        )
}

/** A permission callback that says what a refusal shows. */
interface RefusalMessage {
    /**
     * Evaluated once per request, before the request starts.
     */
    fun refusalMessage(context: Context): String
}
