// Stand-in for the runtime-permission request library's list helpers (not served by a registry) under the invented
// name common.PermissionChecker: contains(list, permission) and asList(array).
package common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static boolean contains(List<String> permissions, String permission) {
        return permissions.contains(permission);
    }

    public static List<String> asList(String[] permissions) {
        return new ArrayList<>(Arrays.asList(permissions));
    }
}
