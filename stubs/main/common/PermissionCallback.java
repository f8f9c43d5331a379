// Stand-in for the runtime-permission request library's result callback (not served by a registry) under the
// invented name common.PermissionCallback: told which of the asked permissions were granted and which denied.
package common;

import java.util.List;

public interface PermissionCallback {
    /** The granted ones; all is true when every asked permission was granted. */
    default void onGranted(List<String> permissions, boolean all) {
    }

    /** The denied ones. */
    void onDenied(List<String> permissions);
}
