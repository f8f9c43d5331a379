// Stand-in for androidx.appcompat.app.AlertController.AlertParams (its fields are package-private) under the invented
// name app.dialog.AlertParams; the same class as dialog.AlertParams, whose fields it shares (positiveButtonText is
// positiveText, and so on). Plain: a holder of the dialog parameters.
package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ListAdapter

class AlertParams(context: Context) : dialog.AlertParams(context) {
    val inflater: LayoutInflater = LayoutInflater.from(context)
    var customTitleView: View? = null
    var icon: Drawable? = null
    var adapter: ListAdapter? = null
    var isSingleChoice: Boolean = false
    var checkedItem: Int = -1
    var onClickListener: DialogInterface.OnClickListener? = null
    var onKeyListener: DialogInterface.OnKeyListener? = null

    var positiveButtonText: CharSequence?
        get() = positiveText
        set(value) {
            positiveText = value
        }

    var positiveButtonListener: DialogInterface.OnClickListener?
        get() = positiveListener
        set(value) {
            positiveListener = value
        }

    var negativeButtonText: CharSequence?
        get() = negativeText
        set(value) {
            negativeText = value
        }

    var negativeButtonListener: DialogInterface.OnClickListener?
        get() = negativeListener
        set(value) {
            negativeListener = value
        }
}
