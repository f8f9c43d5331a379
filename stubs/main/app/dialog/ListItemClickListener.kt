// Stand-in for the item click listener AlertController.AlertParams sets on the dialog list (anonymous) under the invented
// name app.dialog.ListItemClickListener. Plain: onItemClick throws.
package app.dialog

import android.view.View
import android.widget.AdapterView

class ListItemClickListener(val params: AlertParams, val alert: AlertController) : AdapterView.OnItemClickListener {
    /**
     * Throws, where the real one reports the clicked position to the params' click listener.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long): Unit =
        throw UnsupportedOperationException("stand-in")
}
