/*
 * Acts as a one-argument callback whose behaviour is chosen by kind. Kind 0 submits the chosen
 * CabinOperation with the typed text, then clears the text and passes the visibility state with
 * false to ToggleState.set. Other kinds set operationState to false and call PermissionCheck for
 * the camera permission. That call gets a rationale string resource and a BoundAction built from
 * the launcher and the uri.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import android.content.Context
import android.net.Uri

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import shared.BoundAction
import toggle.ToggleState
import util.PermissionCheck

/**
 * Both kinds do nothing while sheetState.isVisible is true. The Throwable argument is never read.
 */
internal class CabinetActionHandler(
    val sheetState: SheetState,
    val submitOrContext: Any?,
    val operationState: MutableState<Any?>,
    val textOrLauncher: Any?,
    val visibleOrUri: Any?,
    val kind: Int,
) : (Throwable?) -> Any? {
    override fun invoke(cause: Throwable?): Any? {
        when (kind) {
            0 -> {
                if (!sheetState.isVisible) {
                    val op = operationState.value as CabinOperation
                    val textState = textOrLauncher as MutableState<Any?>
                    val submit = submitOrContext as Function2<Any?, Any?, Any?>
                    // In this kind, operationState must hold a CabinOperation, textOrLauncher a String
                    // state and submitOrContext a two-argument function.
                    val text = textState.value as String
                    // submit runs before the text is reset, so it receives the typed text.
                    // Swapping these lines would submit an empty string.
                    submit.invoke(op, text)
                    textState.value = ""
                    ToggleState.set(visibleOrUri as MutableState<*>, false)
                }
                return Unit
            }
            else -> {
                if (!sheetState.isVisible) {
                    // Here operationState is given false, while kind 0 reads it as a
                    // CabinOperation. submitOrContext must be a Context, textOrLauncher a
                    // ManagedActivityResultLauncher and visibleOrUri a Uri.
                    operationState.value = false
                    val context = submitOrContext as Context
                    val uri = visibleOrUri
                    val rationale = context.getString(2131558741)
                    PermissionCheck.requestPermission(
                        context,
                        "android.permission.CAMERA",
                        rationale,
                        BoundAction(textOrLauncher as androidx.activity.compose.ManagedActivityResultLauncher<*, *>, 16, uri as Uri)
                    )
                }
                return Unit
            }
        }
    }
}
