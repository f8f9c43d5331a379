/*
 * Negative-button handler for the permission dialog: it dismisses the dialog, then reports the
 * permissions that were ungranted when the dialog was built.
 */
package permission;

import android.content.DialogInterface;

import common.PermissionCallback;

import java.util.ArrayList;
import java.util.List;

public final class PermissionDeniedClickListener implements DialogInterface.OnClickListener {
    public final PermissionCallback callback;
    public final List deniedPermissions;

    /**
     * AdapterWrapper is stored as a PermissionCallback, so it must implement that interface.
     */
    public PermissionDeniedClickListener(AdapterWrapper callback, ArrayList deniedPermissions) {
        this.callback = callback;
        this.deniedPermissions = deniedPermissions;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        PermissionCallback permissionCallback = this.callback;
        // With a null callback, the click only dismisses the dialog.
        if (permissionCallback != null) {
            permissionCallback.onDenied((ArrayList) this.deniedPermissions);
        }
    }
}
