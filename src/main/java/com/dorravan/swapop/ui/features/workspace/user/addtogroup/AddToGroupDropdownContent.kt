/*
 * Draws the group picker inside an exposed dropdown box. A read-only field shows the chosen
 * group's name, or a placeholder, above a menu listing every loaded group. Open/closed state lives
 * in the caller's expanded MutableState, which this code reads for the icon and the menu and sets
 * to false on dismiss or pick. A pick is reported through onGroupSelected, and uiState is never
 * changed here.
 */
package com.dorravan.swapop.ui.features.workspace.user.addtogroup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorravan.swapop.R
import theme.AppTypography
import theme.FieldBackground

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.AddToGroupDropdownContent(
    uiState: UiState,
    expanded: MutableState<Boolean>,
    onGroupSelected: (FreeDepositGroup) -> Unit,
) {
    OutlinedTextField(
        value = uiState.selectedGroup?.name?.resolveText(LocalContext.current) ?: stringResource(R.string.select_group),
        onValueChange = {},
        readOnly = true,
        textStyle = AppTypography.bodyMedium,
        trailingIcon = {
            ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
        },
        modifier = Modifier
            .menuAnchor(MenuAnchorType.PrimaryNotEditable, true)
            .fillMaxWidth(),
        shape = RoundedCornerShape(4.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedContainerColor = FieldBackground,
            unfocusedContainerColor = FieldBackground,
            focusedBorderColor = Color.Transparent,
            unfocusedBorderColor = Color.Transparent,
        ),
    )
    ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
        modifier = Modifier.heightIn(max = 300.dp).exposedDropdownSize(),
    ) {
        uiState.groups.forEach { group ->
            DropdownMenuItem(
                text = { Text(group.name.resolveText(LocalContext.current)) },
                onClick = {
                    onGroupSelected(group)
                    expanded.value = false
                },
            )
        }
    }
}
