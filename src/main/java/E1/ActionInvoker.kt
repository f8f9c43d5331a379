/*
 * Finishes the given activity when invoked with kind 10; any other kind does nothing.
 */
package E1

import android.app.Activity

/**
 * An action on an activity; [kind] 10 (the login page's exit) finishes it.
 */
class ActionInvoker(private val kind: Int, private val activity: Activity) : () -> Unit {
    override fun invoke() {
        when (kind) {
            10 -> activity.finish()
        }
    }
}
