/*
 * Small permission helpers that Java can call statically: an array-to-list copy and an all-granted
 * check through ContextCompat.
 */
package permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionLists {
    @JvmStatic
    fun fromArray(permissions: Array<String>): List<String> = permissions.toList()
}

/**
 * isGranted is true for an empty list, because all() holds when there are no elements.
 */
object PermissionUtils {
    /** True when every permission of the list is granted. */
    @JvmStatic
    fun isGranted(context: Context, permissions: List<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}
