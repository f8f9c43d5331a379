// Stand-in for androidx.appcompat.app.AlertController.AlertParams (its fields are package-private) under the invented
// name dialog.AlertParams. Plain: a holder of the dialog parameters (app.dialog.AlertParams is the same class).
package dialog;

import android.content.Context;
import android.content.DialogInterface;

public class AlertParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public boolean cancelable = true;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;

    public AlertParams(Context context) {
        this.context = context;
    }
}
