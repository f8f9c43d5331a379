/*
 * Builds the cabinet detail's per-door cards in Compose. CabinItem lays out a door's title,
 * operate link, status tags and readings; CabinActionItem runs the operate flow from a dropdown
 * menu to a modal sheet. That flow keeps its own remembered state (menu and sheet visibility,
 * chosen OpType, reason text) and hands the states themselves, with the operation callback, to
 * BottomSheetContent. The one-argument overloads build that callback as ActionButtonContent(state,
 * 1). The remaining helpers format resource messages, draw text in a packed colour and set boolean
 * states.
 */
package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.s_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.dynamic.MessageWithArgs
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.ActionButtonContent
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.BottomSheetContent
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.CabinState
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.OpType
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.StatusTag
import androidx.compose.ui.res.stringResource
import theme.AppColors
import theme.AppTypography
import theme.StatusColors

// The cabinet detail's door (cabin) rows and the small helpers their actions use.

/** Sets a visibility or toggle state. */
fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    // Composables that read state recompose after this write.
    state.value = value
}

/** A message's text with its arguments. */
@Composable
fun MessageWithArgs.text(): String = stringResource(messageId).let { if (formatArgs.isEmpty()) it else it.format(*formatArgs) }

/** [text] in the given packed colour. */
@Composable
fun DetailText(text: String, color: Long) {
    // color must hold the packed bits of a Compose Color, as Color.value.toLong() gives, so
    // toULong restores it exactly; a plain 0xAARRGGBB number passed here would not give that
    // colour.
    Text(text, style = AppTypography.body.copy(color = Color(color.toULong())))
}

/** One door: its number, its status tags, its readings and its operations. */
@Composable
fun CabinItem(state: CabinState) = CabinItem(state, ActionButtonContent(state, 1))

/** One door, whose operations [onOperation] carries out (an [OpType] and its reason). */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CabinItem(state: CabinState, onOperation: Function2<*, *, *>) {
    // Background and rounded corners are applied before the inner padding, so the 16dp padding
    // lies inside the card. The test tag carries cabinId, for example cabin_3 for door 3.
    Column(
        Modifier.fillMaxWidth().background(AppColors.CardBackground, RoundedCornerShape(8.dp)).padding(16.dp)
            .testTag("cabin_${state.cabinId}")
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // cabinet_door is a format string filled with cabinId; weight(1f) gives the title the
            // row's free width, which pushes the operate link to the right end.
            Text(stringResource(R.string.cabinet_door).format(state.cabinId), Modifier.weight(1f), style = AppTypography.titleMedium)
            CabinActionItem(state, onOperation)
        }
        Spacer(Modifier.height(8.dp))
        // FlowRow wraps the tags onto new lines when they overflow the width; a door with no tags
        // leaves this row empty, but both 8dp spacers remain.
        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            state.statusTags.forEach { StatusTagText(it) }
        }
        Spacer(Modifier.height(8.dp))
        CabinInfoItem(state)
    }
}

/**
 * Draws the tag text in the tag's full colour over a 12%-alpha tint of the same colour, with small
 * rounded corners.
 */
@Composable
private fun StatusTagText(tag: StatusTag) {
    Text(
        tag.text.text(),
        Modifier.background(tag.color.copy(alpha = 0.12f), RoundedCornerShape(4.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
        style = AppTypography.bodySmall.copy(color = tag.color),
    )
}

/** A door's readings: the battery's charge, SN and voltages, the box temperature, the rider and why it is disabled. */
@Composable
fun CabinInfoItem(state: CabinState) {
    // Readings appear in a fixed order, one label-value line each.
    Column {
        InfoLine(R.string.cabinet_soc, state.soc)
        InfoLine(R.string.cabinet_temperature, state.temperature)
        // An empty SN shows "-", as do a null phone and a null disabled reason below; the other
        // readings are shown exactly as given.
        InfoLine(R.string.cabinet_battery_sn, state.batterySn.ifEmpty { "-" })
        InfoLine(R.string.cabinet_current, state.electricCurrent)
        InfoLine(R.string.cabinet_voltage, state.voltage)
        InfoLine(R.string.cabinet_battery_voltage, state.batteryVoltage)
        InfoLine(R.string.cabinet_rider_phone, state.phone ?: "-")
        // The reason line appears only for disabled doors.
        if (state.disabled) InfoLine(R.string.cabinet_disabled_reason, state.disabledReason ?: "-")
    }
}

@Composable
private fun InfoLine(label: Int, value: String) {
    // The label takes the free width, so the values line up at the right edge of the card.
    Row(Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
        Text(stringResource(label), Modifier.weight(1f), style = AppTypography.bodySmall)
        Text(value, style = AppTypography.bodySmall.copy(color = StatusColors.textPrimary))
    }
}

/**
 * A door's operations: a menu of open and enable (or disable, for an enabled door), each opening
 * the sheet that carries it out ([BottomSheetContent]; a disable asks for its reason there).
 */
@Composable
fun CabinActionItem(state: CabinState) = CabinActionItem(state, ActionButtonContent(state, 1))

/** A door's operations, carried out by [onResult] (an [OpType] and its reason). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CabinActionItem(state: CabinState, onResult: Function2<*, *, *>) {
    // All of this state lives in this composable and survives recomposition but not removal.
    // BottomSheetContent gets the MutableState objects themselves, so it reads and changes the
    // same values.
    val menuShown = remember { mutableStateOf(false) }
    val sheetShown = remember { mutableStateOf(false) }
    val opState = remember { mutableStateOf(OpType.OPEN) }
    val textState = remember { mutableStateOf("") }
    // Remembered so the sheet gets the same instance across recompositions.
    val focusRequester = remember { s_2() }
    // This scope is cancelled when the composable leaves the composition.
    val scope = rememberCoroutineScope()
    // The test tag is keyed by door, for example cabin_ops_3.
    Text(
        stringResource(R.string.cabinet_operate),
        Modifier.clickable { menuShown.value = true }.padding(horizontal = 8.dp, vertical = 4.dp)
            .testTag("cabin_ops_${state.cabinId}"),
        style = AppTypography.body.copy(color = AppColors.Link),
    )
    // Tapping outside the menu only closes it; no operation is chosen.
    DropdownMenu(expanded = menuShown.value, onDismissRequest = { menuShown.value = false }) {
        // OPEN is always offered. The second choice depends on the door: a disabled door offers
        // ENABLE, an enabled one DISABLE.
        val choices = listOf(OpType.OPEN, if (state.disabled) OpType.ENABLE else OpType.DISABLE)
        // Each choice closes the menu, records the op and clears any reason left from an earlier
        // choice before showing the sheet, so every sheet starts with empty text.
        choices.forEach { op ->
            DropdownMenuItem(
                text = { Text(stringResource(op.labelRes)) },
                onClick = {
                    menuShown.value = false
                    opState.value = op
                    textState.value = ""
                    sheetShown.value = true
                },
            )
        }
    }
    // The sheet and its SheetState exist only while shown; each opening creates a fresh state.
    if (sheetShown.value) {
        // skipPartiallyExpanded makes the sheet open fully at once.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Dismissing by swipe or scrim clears sheetShown, which removes the sheet from the
        // composition.
        ModalBottomSheet(onDismissRequest = { sheetShown.value = false }, sheetState = sheetState) {
            Spacer(Modifier.width(0.dp))
            // BottomSheetContent builds a composable function object, which is called here
            // directly with the sheet's ColumnScope, the current Composer and a changed mask of 0.
            BottomSheetContent(
                scope, sheetState, opState, textState, sheetShown, focusRequester, onResult,
            )(this, androidx.compose.runtime.currentComposer, 0)
        }
    }
}
