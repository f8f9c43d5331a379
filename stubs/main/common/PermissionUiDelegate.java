// Stand-in for the runtime-permission request library's UI hook (not served by a registry) under the invented
// name common.PermissionUiDelegate: dismissRationale is called once the system's answer is in.
package common;

public interface PermissionUiDelegate {
    void dismissRationale();
}
