package com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf

import android.content.Context
import com.dorravan.swapop.R
import permissions.RefusalMessage

/**
 * What runs once the location permission is granted (ActionRunner 13): [onGranted]; a refusal
 * shows permission_not_enough, as the put-on-shelf form's refusal does (kind 0).
 */
class LocationPermissionCallback(private val onGranted: () -> Unit, private val kind: Int) : () -> Unit, RefusalMessage {
    override fun invoke() = onGranted()

    override fun refusalMessage(context: Context): String = context.getString(R.string.permission_not_enough)
}
