/*
 * Packages a deferred UI action as a plain () -> Unit, so it can be passed wherever a click
 * handler is expected; invoke reads target and payload according to kind.
 */
package shared

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.ui.focus.s_2

/**
 * An action bound to its target, chosen by kind. 15: moves the focus to [target] (a focus
 * requester) and runs [payload]; 16: starts [target] (an activity result launcher) with [payload]
 * (the Uri a photo is taken into).
 */
class BoundAction(private val target: Any?, private val kind: Int, private val payload: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Any kind other than 15 takes the launcher branch, so target must be a launcher that
        // takes a Uri and payload must be a Uri.
        when (kind) {
            // For 15, target's b() runs before the payload.
            15 -> {
                (target as s_2).b()
                (payload as () -> Any?)()
            }
            else -> (target as ManagedActivityResultLauncher<Uri, *>).launch(payload as Uri)
        }
    }
}
