// Stand-in for androidx.appcompat.app.AlertController (its fields are package-private) under the invented name
// app.dialog.AlertController. Plain: the fields the site sets; setButton throws.
package app.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.TextView

class AlertController {
    var title: CharSequence? = null
    var titleView: TextView? = null
    var customTitleView: View? = null
    var icon: Drawable? = null
    var iconId: Int = 0
    var iconView: ImageView? = null
    var message: CharSequence? = null
    var messageView: TextView? = null
    var listLayout: Int = 0
    var listItemLayout: Int = 0
    var singleChoiceItemLayout: Int = 0
    var adapter: ListAdapter? = null
    var checkedItem: Int = -1
    var listView: ListView? = null

    /**
     * Throws, where the real controller stores the button's text and listener for the dialog's
     * buttons.
     */
    fun setButton(whichButton: Int, text: CharSequence, listener: DialogInterface.OnClickListener?): Unit =
        throw UnsupportedOperationException("stand-in")
}
