package com.dorravan.swapop.ui.features.workspace.user.addtogroup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.features.workspace.user.RiderField
import com.dorravan.swapop.ui.features.workspace.user.RiderPage
import kotlinx.coroutines.flow.update

/** Adding a rider to a free-deposit group: the groups load with the view model; add checks, sends, and goes back on success. */
@Composable
fun AddToGroupPage(onBack: () -> Unit, viewModel: AddToGroupViewModel) {
    val uiState by viewModel.uiState.collectAsState()
    val onSelect = remember(viewModel) { SelectGroupCallback(viewModel) }
    val onAdd = remember(viewModel) { AddToGroupCallback(viewModel) }
    AddToGroupPageContent(
        onBack = onBack,
        onGroupSelected = onSelect,
        onMsgShown = { viewModel.mutableUiState.update { it.copy(msg = null) } },
        onAdd = onAdd,
        uiState = uiState,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddToGroupPageContent(
    onBack: () -> Unit,
    onGroupSelected: (FreeDepositGroup) -> Unit,
    onMsgShown: () -> Unit,
    onAdd: (String) -> Unit,
    uiState: UiState,
) {
    ShowMessageEffect(uiState, onMsgShown)
    BackOnSuccessEffect(uiState, onBack)
    var phone by rememberSaveable { mutableStateOf("") }
    val expanded = remember { mutableStateOf(false) }
    RiderPage(stringResource(R.string.add_to_group), onBack) {
        RiderField(stringResource(R.string.rider_phone), phone, { phone = it }, phone = true)
        Box(Modifier.padding(horizontal = 16.dp, vertical = 6.dp)) {
            ExposedDropdownMenuBox(expanded = expanded.value, onExpandedChange = { expanded.value = it }) {
                AddToGroupDropdownContent(uiState, expanded, onGroupSelected)
            }
        }
        Button(
            onClick = { onAdd(phone) },
            enabled = !uiState.isAdding,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) { Text(stringResource(R.string.add_to_group_submit)) }
    }
}
