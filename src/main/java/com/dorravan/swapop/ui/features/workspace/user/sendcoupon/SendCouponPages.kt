/*
 * Builds the coupon-sending screen: SendCouponPage collects the view model's UiState and wires its
 * callbacks, and SendCouponPageContent holds the form's local state and renders it. Effects keyed
 * on the coupon types and on the result react to changes that come from the view model. Sending
 * takes two steps: the Send button runs ActionRunner with the phone and the confirm flag, and the
 * confirmation dialog's confirm button calls onSend with the current phone and count. onSend
 * reaches SendCouponAction, which launches the send only when a coupon type is selected.
 */
package com.dorravan.swapop.ui.features.workspace.user.sendcoupon

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.compose.lambdas.ActionRunner
import app.lambdas.SwitchLambda
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.features.workspace.user.RiderField
import com.dorravan.swapop.ui.features.workspace.user.RiderPage
import com.dorravan.swapop.ui.features.workspace.user.batterybind.BatteryBindLoadingMessage
import com.dorravan.swapop.ui.features.workspace.user.batterybind.EmptyUiState
import kotlinx.coroutines.flow.update

/**
 * Sending coupons: the types come from the view model's load; a type is picked through
 * SwitchLambda 17; Send checks the phone (ActionRunner 11), asks for confirmation, then runs
 * SendCouponAction, which sends once a type is chosen.
 */
@Composable
fun SendCouponPage(viewModel: SendCouponViewModel, onBack: () -> Unit) {
    val uiState by viewModel.uiState.collectAsState()
    // Keyed on the view model, so recompositions reuse one selection handler and only a new view
    // model gets a new one.
    val select = remember(viewModel) { SwitchLambda(17, viewModel) }
    SendCouponPageContent(
        uiState = uiState,
        onSend = { phone: String, count: String -> SendCouponAction(viewModel, phone, count) },
        onSelect = { type: CouponType -> select(type) },
        onBack = onBack,
        onResultConsumed = { viewModel.stateFlow.update { it.copy(result = EmptyUiState) } },
    )
}

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SendCouponPageContent(
    uiState: UiState,
    onSend: (String, String) -> Unit,
    onSelect: (CouponType) -> Unit,
    onBack: () -> Unit,
    onResultConsumed: () -> Unit,
) {
    // Phone and count survive recreation through rememberSaveable; count starts at "1" and stays a
    // raw string, so whatever is typed reaches the dialog and onSend unparsed.
    val phone = rememberSaveable { mutableStateOf("") }
    val count = rememberSaveable { mutableStateOf("1") }
    // The dropdown, dialog and sending flags use plain remember, so they go back to false when the
    // screen is recreated.
    val expanded = remember { mutableStateOf(false) }
    val showConfirm = remember { mutableStateOf(false) }
    val showNoCouponAlert = remember { mutableStateOf(false) }
    val isSending = remember { mutableStateOf(false) }
    // Runs again whenever the list of coupon types changes; it gets the alert flag that decides
    // whether the unavailable dialog below is shown.
    LaunchedEffect(uiState.couponTypes) { NoCouponAlertEffect(uiState, showNoCouponAlert) }
    // A shown result is cleared; the loading one is not, the request's result replaces it (clearing
    // it could clear that result before it is shown, when it lands meanwhile).
    LaunchedEffect(uiState.result) {
        // The Send button is enabled only while isSending is false, and this effect gets that flag
        // along with onBack.
        CouponResultEffect(uiState, onBack, if (uiState.result == BatteryBindLoadingMessage) ({}) else onResultConsumed, isSending)
    }

    RiderPage(stringResource(R.string.send_coupon), onBack) {
        RiderField(stringResource(R.string.rider_phone), phone.value, { phone.value = it }, phone = true)
        // The decompiled dropdown (its text field and menu) is called in its compiled form, with
        // the box's scope and the composer.
        val dropdown = rememberComposableLambda(-1927059561, true, CouponTypeDropdown(uiState, expanded, onSelect))
        Box(Modifier.padding(horizontal = 16.dp, vertical = 6.dp)) {
            // The expanded flag is shared: the box writes it when it asks to toggle, and the
            // dropdown content reads it.
            ExposedDropdownMenuBox(expanded = expanded.value, onExpandedChange = { expanded.value = it }) {
                dropdown.invoke(this, currentComposer, 0)
            }
        }
        OutlinedTextField(
            value = count.value,
            onValueChange = { count.value = it },
            label = { Text(stringResource(R.string.coupon_count)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 6.dp),
        )
        // Send never calls onSend itself; ActionRunner gets only the phone and the confirm flag,
        // so the confirmation dialog is the one path to onSend.
        Button(
            onClick = ActionRunner(phone, showConfirm) as () -> Unit,
            enabled = !isSending.value,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) { Text(stringResource(R.string.send_coupon_submit)) }
    }

    // onSend gets only phone and count; SendCouponAction reads the selected type from the view
    // model's state when it runs.
    if (showConfirm.value) {
        SendCouponConfirmDialog(phone.value, count.value, uiState.selectedType, showConfirm) {
            onSend(phone.value, count.value)
        }
    }
    // Dismissing the alert sets the flag to false, and the OK button's handler is built on the
    // same flag.
    if (showNoCouponAlert.value) {
        AlertDialog(
            onDismissRequest = { showNoCouponAlert.value = false },
            title = { (SendCouponComposables.unavailableContent as ComposableLambda).invoke(currentComposer, 0) },
            text = { (SendCouponComposables.errorDetailsContent as ComposableLambda).invoke(currentComposer, 0) },
            confirmButton = {
                TextButton(onClick = SendCouponResetLambda(showNoCouponAlert, 0) as () -> Unit) {
                    (SendCouponComposables.okButton as ComposableLambda).invoke(this, currentComposer, 0)
                }
            },
        )
    }
}

/** "Send [count] × [type] to [phone]?", with the confirm and cancel buttons of the coupon page. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun SendCouponConfirmDialog(
    phone: String,
    count: String,
    type: CouponType,
    shown: MutableState<Boolean>,
    onConfirm: () -> Unit,
) {
    // The context is needed because the type's name is resolved through resolveText rather than
    // used as a plain string.
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = { shown.value = false },
        text = { Text(stringResource(R.string.send_coupon_confirm, phone, count, type.name.resolveText(context))) },
        confirmButton = {
            TextButton(onClick = {
                shown.value = false
                onConfirm()
            }) {
                (SendCouponComposables.firstButton as ComposableLambda).invoke(this, currentComposer, 0)
            }
        },
        dismissButton = {
            TextButton(onClick = SendCouponResetLambda(shown, 0) as () -> Unit) {
                (SendCouponComposables.secondButton as ComposableLambda).invoke(this, currentComposer, 0)
            }
        },
    )
}
