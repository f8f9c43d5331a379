/*
 * Ties location work to a lifecycle: on each start it checks fine-location permission and runs
 * onPermissionGranted only when it is held, and on each stop it runs onStop unconditionally, so
 * stop cleanup happens even when start did nothing.
 */
package com.dorravan.swapop.ui.features.map

import android.Manifest
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import permissions.PermissionLists
import permissions.PermissionUtils

class LocationPermissionObserver(
    private val context: Context,
    private val onPermissionGranted: () -> Unit,
    private val onStop: () -> Unit
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                val permission = Manifest.permission.ACCESS_FINE_LOCATION
                // A denied permission is skipped silently; nothing here requests it.
                if (PermissionUtils.isGranted(
                        context,
                        PermissionLists.fromArray(arrayOf(permission))
                    )
                ) {
                    onPermissionGranted.invoke()
                }
            }

            Lifecycle.Event.ON_STOP -> {
                onStop.invoke()
            }

            else -> Unit
        }
    }
}
