/*
 * Takes a cabinet off the shelf. PutOffShelfScreen wires the view model to the form: the form
 * keeps the SN and reason, which a scan can fill, checks the SN on confirm and hands both,
 * trimmed, to onSubmit, which launches the view model's submit. The result comes back through
 * uiState to PutOffShelfResultEffect, which is given onBack to leave the screen.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.putoffshelf

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.compose.lambdas.ResultCallback
import app.compose.lambdas.ScanNavigationAction
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.showToastResource
import kotlinx.coroutines.launch

/**
 * The put-off-shelf screen (put_off_shelf_route): the cabinet's SN (typed or scanned) and the reason;
 * confirming posts manage/op/cabinet/offshelf, and a success shows its toast and goes back.
 */
@Composable
fun PutOffShelfScreen(viewModel: PutOffShelfViewModel, onBack: () -> Unit) {
    // Recomposes on every state change; the effect below reacts to the submit's result.
    val uiState by viewModel.uiState.collectAsState()
    PutOffShelfResultEffect(uiState, onBack = onBack)
    // The lambda receives the SN first, but submitOffShelf is called with named arguments, so the
    // order of its own parameters does not matter.
    PutOffShelfContent(
        uiState,
        onSubmit = { sn, desc ->
            viewModel.viewModelScope.launch { viewModel.submitOffShelf(desc = desc, sn = sn) }
        },
        onBack = onBack,
    )
}

/**
 * The form. [onSubmit] takes the SN, then the reason; an empty SN is refused with its message.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PutOffShelfContent(uiState: UiState, onSubmit: (String, String) -> Unit, onBack: () -> Unit) {
    val context = LocalContext.current
    // rememberSaveable keeps both fields across configuration changes. The same sn state is handed
    // to the scan callback through an unchecked cast, so whatever the callback writes must be a
    // String, as the text field reads sn.value as one.
    val sn = rememberSaveable { mutableStateOf("") }
    val desc = rememberSaveable { mutableStateOf("") }
    // The scanner's answer fills the SN (ResultCallback 15 takes the sn= parameter out of the code).
    @Suppress("UNCHECKED_CAST")
    val scanLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ResultCallback((sn as Any) as MutableState<Any?>, 15),
    )
    // remember(onSubmit) rebuilds the action only when a different onSubmit arrives, so the action
    // never calls a stale callback.
    val confirm = remember(onSubmit) {
        PutOffShelfConfirmAction({ first: String?, second: String? ->
            if (first.isNullOrBlank()) {
                showToastResource(R.string.shelf_sn_empty)
            } else {
                // Both values are trimmed and a missing reason becomes empty: SN " AB12 " with
                // reason null submits ("AB12", ""). The reason may be empty.
                onSubmit(first.trim(), second.orEmpty().trim())
            }
        }, sn, desc, 0)
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.put_off_shelf_title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(painterResource(R.drawable.ic_shelf_back), stringResource(R.string.shelf_back))
                    }
                },
            )
        },
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The SN is stored as typed, spaces included; trimming happens only on confirm.
            OutlinedTextField(
                value = sn.value,
                onValueChange = { sn.value = it },
                modifier = Modifier.fillMaxWidth().testTag("put_off_shelf_sn"),
                label = { Text(stringResource(R.string.shelf_sn)) },
                singleLine = true,
                trailingIcon = {
                    IconButton(
                        onClick = ScanNavigationAction(context, scanLauncher, 4),
                        modifier = Modifier.testTag("put_off_shelf_scan"),
                    ) { PutOffShelfComposables.content.invoke(currentComposer, 0) }
                },
            )
            // The reason field is multi-line, at least three lines tall, and has no check of its
            // own.
            OutlinedTextField(
                value = desc.value,
                onValueChange = { desc.value = it },
                modifier = Modifier.fillMaxWidth().testTag("put_off_shelf_reason"),
                label = { Text(stringResource(R.string.put_off_shelf_reason)) },
                minLines = 3,
            )
            // Taps go through the remembered action, so the blank-SN check always runs before
            // onSubmit.
            Button(
                onClick = { confirm.invoke() },
                modifier = Modifier.fillMaxWidth().testTag("put_off_shelf_confirm"),
            ) { Text(stringResource(R.string.shelf_confirm)) }
        }
    }
}
