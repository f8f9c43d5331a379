// Stand-in for androidx.appcompat.app.AlertDialog under the invented name app.dialog.AlertDialog: a real AlertDialog
// with the shrunk members alert (mAlert, package-private in the real class; here the app.dialog.AlertController
// stand-in) and resolveTheme (resolveDialogTheme, package-private: throws).
package app.dialog

import android.content.Context
import android.view.ContextThemeWrapper

class AlertDialog(context: ContextThemeWrapper, themeResId: Int) : androidx.appcompat.app.AlertDialog(context, themeResId) {
    val alert: AlertController = AlertController()

    companion object {
        @JvmStatic
        fun resolveTheme(context: Context, resId: Int): Int = throw UnsupportedOperationException("stand-in")
    }
}
