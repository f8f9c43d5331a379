package permission;

import android.content.DialogInterface;

import common.PermissionCallback;

import java.util.ArrayList;
import java.util.List;

public final class PermissionDeniedClickListener implements DialogInterface.OnClickListener {
    public final PermissionCallback callback;
    public final List deniedPermissions;

    public PermissionDeniedClickListener(AdapterWrapper adapterWrapper, ArrayList arrayList) {
        this.callback = adapterWrapper;
        this.deniedPermissions = arrayList;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        PermissionCallback permissionCallback = this.callback;
        // A null callback only dismisses the dialog.
        if (permissionCallback != null) {
            // This list holds only the permissions that were ungranted when the dialog was built.
            permissionCallback.onDenied((ArrayList) this.deniedPermissions);
        }
    }
}
