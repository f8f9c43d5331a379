// Stand-in for the runtime-permission request library's grant checks (not served by a registry) under the invented
// name common.PermissionUtils: impl.isGranted(context, permission) and areGranted(context, permissions), both on
// ContextCompat.checkSelfPermission.
package common;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.List;

public final class PermissionUtils {
    public static final Checker impl = new Checker();

    private PermissionUtils() {
    }

    /** True when every one of permissions is granted. */
    public static boolean areGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (!impl.isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static final class Checker {
        public boolean isGranted(Context context, String permission) {
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
    }
}
