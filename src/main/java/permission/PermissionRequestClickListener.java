/*
 * Positive-button handler for the permission dialog: it dismisses the dialog, then calls
 * PermissionRequestHelper.request with the requester as the UI delegate and the same callback.
 */
package permission;

import android.app.Activity;
import android.content.DialogInterface;

import common.PermissionCallback;
import common.PermissionRequestHelper;

import java.util.ArrayList;
import java.util.List;

public final class PermissionRequestClickListener implements DialogInterface.OnClickListener {

    public final PermissionRequester requester;
    public final Activity activity;
    public final List permissions;
    public final PermissionCallback callback;

    public PermissionRequestClickListener(PermissionRequester requester, Activity activity, ArrayList permissions, AdapterWrapper callback) {
        this.requester = requester;
        this.activity = activity;
        this.permissions = permissions;
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        PermissionRequester requester = this.requester;
        // Throws NullPointerException for a null requester before the dialog is dismissed.
        requester.getClass();
        dialog.dismiss();
        // This is the list given to requestPermissions, so permissions that are already granted
        // are passed as well.
        PermissionRequestHelper.request(this.activity, this.permissions, requester, this.callback);
    }
}
