/*
 * Renders a rounded card of stacked buttons. Each button takes its label from a string resource
 * and gets a BatteryDetailCommandAction built from the caller's onSelect callback, the shared
 * selectionState and a command index. layoutVariant decides which set of buttons appears, and
 * every button shares the same selectionState object.
 */
package com.dorravan.swapop.ui.features.workspace.battery.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.AppButton
import theme.CardBackground

// Card with the battery command buttons; variant 0 shows three commands, any other variant four.
@Composable
fun ActionButtonsContent(
    onSelect: (Any?, Any?) -> Unit,
    selectionState: MutableState<Boolean>,
    layoutVariant: Int
) {
    // Full width, a 12dp rounded CardBackground fill, then 16dp inner padding. The background
    // comes before the padding so the fill reaches the card edge, and spacedBy puts 16dp between
    // the buttons.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(CardBackground, RoundedCornerShape(12.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Indices 0–2 belong to this branch and 3–6 to the other, so no two buttons in either
        // layout pass the same index. A new button should take the next unused index, for example
        // 7.
        if (layoutVariant == 0) {
            val label1 = stringResource(2131558788)
            // Keyed on onSelect only. The action is rebuilt when a new callback arrives, but a
            // different selectionState instance on its own keeps the action made earlier.
            val onClick = remember(onSelect) { BatteryDetailCommandAction(onSelect, selectionState, 0) }
            AppButton(text = label1, onClick = onClick)

            val label2 = stringResource(2131558786)
            val onClick2 = remember(onSelect) { BatteryDetailCommandAction(onSelect, selectionState, 1) }
            AppButton(text = label2, onClick = onClick2)

            val label3 = stringResource(2131558784)
            val onClick3 = remember(onSelect) { BatteryDetailCommandAction(onSelect, selectionState, 2) }
            AppButton(text = label3, onClick = onClick3)
        } else {
            val label1 = stringResource(2131558888)
            val onClick = remember(onSelect) { BatteryDetailCommandAction(onSelect, selectionState, 3) }
            AppButton(text = label1, onClick = onClick)

            val label2 = stringResource(2131558887)
            val onClick2 = remember(onSelect) { BatteryDetailCommandAction(onSelect, selectionState, 4) }
            AppButton(text = label2, onClick = onClick2)

            val label3 = stringResource(2131558889)
            val onClick3 = remember(onSelect) { BatteryDetailCommandAction(onSelect, selectionState, 5) }
            AppButton(text = label3, onClick = onClick3)

            val label4 = stringResource(2131558890)
            val onClick4 = remember(onSelect) { BatteryDetailCommandAction(onSelect, selectionState, 6) }
            AppButton(text = label4, onClick = onClick4)
        }
    }
}
