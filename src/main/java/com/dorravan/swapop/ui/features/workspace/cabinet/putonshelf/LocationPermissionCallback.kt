package com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf

import com.dorravan.swapop.R
import com.dorravan.swapop.ui.showToastResource
import permissions.OnPermissionCallback

/**
 * The answer to the location permission request (ActionRunner kind 13): a grant runs onGranted, a
 * refusal shows permission_not_enough. Kind is the decompiled class id (0).
 */
class LocationPermissionCallback(
    private val onGranted: () -> Unit,
    private val kind: Int,
) : OnPermissionCallback {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        if (allGranted) onGranted()
    }

    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        showToastResource(R.string.permission_not_enough)
    }
}
