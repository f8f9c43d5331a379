/*
 * Implements a click as a plain () -> Unit. It hides the bottom sheet in the given scope, and when
 * that coroutine completes it hands off to CabinetActionHandler with the sheet, context, state,
 * launcher, uri and kind.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.github.drarilio.zoomimage.compose.subsampling

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.CabinetActionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A click action of the app, chosen by kind. Kind 1: the photo
 * sheet's camera row; hides the sheet, then (see [CabinetActionHandler] kind 1) asks for the camera
 * and takes a photo into [uri] through [launcher].
 */
class CameraRowClick(
    private val scope: CoroutineScope,
    private val sheet: SheetState,
    private val context: Context,
    private val state: MutableState<*>,
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val uri: Uri,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // invokeOnCompletion runs the handler once the hide coroutine finishes, whether it
        // completed normally or was cancelled, and passes the completion cause.
        scope.launch { sheet.hide() }
            .invokeOnCompletion(CabinetActionHandler(sheet, context, state as MutableState<Any?>, launcher, uri, kind)::invoke)
    }
}
