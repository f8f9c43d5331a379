/*
 * Finishes the given activity when invoked with kind 19; every other kind does nothing.
 */
package app.ui

import android.app.Activity

/**
 * An action on an activity; [kind] 19 (the country code chooser's back) finishes it.
 */
class ActionInvoker(private val kind: Int, private val activity: Activity) : () -> Unit {
    override fun invoke() {
        when (kind) {
            19 -> activity.finish()
        }
    }
}
