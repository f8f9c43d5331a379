package com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf

/**
 * What runs once the location permission is granted (ActionRunner 13): [onGranted].
 */
class LocationPermissionCallback(private val onGranted: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = onGranted()
}
