// Stand-in for the runtime-permission request library's list of special permissions (not served by a registry)
// under the invented name common.PermissionGroup: the ones granted on a settings page, not by the system's dialog.
package common;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class PermissionGroup {
    public static final List<String> permissions = Collections.unmodifiableList(Arrays.asList(
            "android.permission.MANAGE_EXTERNAL_STORAGE",
            "android.permission.REQUEST_INSTALL_PACKAGES",
            "android.permission.SYSTEM_ALERT_WINDOW",
            "android.permission.WRITE_SETTINGS",
            "android.permission.ACCESS_NOTIFICATION_POLICY",
            "android.permission.PACKAGE_USAGE_STATS",
            "android.permission.SCHEDULE_EXACT_ALARM"));

    private PermissionGroup() {
    }
}
