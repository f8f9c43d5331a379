// Stand-in for the runtime-permission request library's request (not served by a registry) under the invented name
// common.PermissionRequestHelper: request(activity, permissions, ui, callback) asks the system through the
// activity's result registry (RequestMultiplePermissions), then dismisses ui's rationale and tells callback which
// permissions were granted and which denied.
package common;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class PermissionRequestHelper {
    private static final AtomicInteger requests = new AtomicInteger();

    private PermissionRequestHelper() {
    }

    @SuppressWarnings("unchecked")
    public static void request(Activity activity, List permissions, PermissionUiDelegate ui, PermissionCallback callback) {
        List<String> asked = new ArrayList<>((List<String>) permissions);
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "permissions#" + requests.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    if (ui != null) {
                        ui.dismissRationale();
                    }
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    for (String permission : asked) {
                        if (Boolean.TRUE.equals(result.get(permission))
                                || PermissionUtils.impl.isGranted(activity, permission)) {
                            granted.add(permission);
                        } else {
                            denied.add(permission);
                        }
                    }
                    if (callback != null) {
                        if (!granted.isEmpty()) {
                            callback.onGranted(granted, denied.isEmpty());
                        }
                        if (!denied.isEmpty()) {
                            callback.onDenied(denied);
                        }
                    }
                });
        launcher[0].launch(asked.toArray(new String[0]));
    }
}
