/*
 * Wraps an Android KeyEvent; equals and hashCode both delegate to the wrapped event, so two
 * wrappers compare the way their events do.
 */
package app.input

import android.view.KeyEvent

class KeyEventWrapper(
    val event: KeyEvent
) {

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$event)"
    }

    override fun hashCode(): Int {
        return event.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other is KeyEventWrapper && event == other.event
    }
}
