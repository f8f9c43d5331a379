/*
 * A fun interface with a single method, so a lambda can stand for anything that can be closed.
 */
package app.ui.dismiss

/** Something shown that can be closed: a sheet or a dialog. */
fun interface Dismissible {
    fun dismiss()
}
