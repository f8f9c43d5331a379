/*
 * Builds one of two bottom sheet bodies inside a ColumnScope, chosen by the constructor used: the
 * map item list (mode 0) or a slider sheet that picks a whole value from 0 to 100 for an operation
 * (mode 1). Both constructors fill the same untyped fields with different kinds of objects, and
 * Content casts them back by mode, so model, subject, handler and slot mean different things in
 * each mode. The coroutine scope and the visibility flag are passed to the click actions that
 * dismiss or confirm the sheet. In the slider sheet, one progress state feeds the slider, both
 * value labels and the confirm action.
 */
package com.dorravan.swapop.ui.features.map

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.SheetItemList
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import com.github.drarilio.zoomimage.subsampling.internal.ThresholdConfirmClick
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.Operation
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.SheetCloseAction
import handlers.ValueHandler
import kotlin.math.roundToInt
import progress.ProgressCallback
import theme.AppTypography
import theme.CancelButtonColor
import theme.ConfirmButtonColor
import theme.SliderActiveColor
import theme.TitleTextColor
import kotlinx.coroutines.CoroutineScope

/**
 * Sheet content of the map screen.
 * Mode 0 shows the item list of the bottom sheet scaffold, mode 1 the progress sheet of an operation.
 */
@OptIn(ExperimentalMaterial3Api::class)
class MapSheetContent {
    /**
     * Only the constructors set it: 0 for the item list and 1 for the slider sheet, and Content
     * treats any non-zero value as the slider sheet.
     */
    private val mode: Int
    /**
     * Holds the MapState in mode 0 and, in mode 1, the ProgressCallback given to the slider's
     * change handler.
     */
    private val model: Any?
    private val subject: Any?
    private val scope: CoroutineScope
    /**
     * Holds the item click function in mode 0 and the SheetState in mode 1; subject and slot also
     * change type by mode, so each cast must follow mode.
     */
    private val handler: Any?
    private val slot: Any?
    private val visibleState: MutableState<Boolean>

    /**
     * Slider sheet constructor: progress holds the current slider value, which the slider, both
     * labels and the confirm action read.
     */
    constructor(
        progressCallback: ProgressCallback,
        operation: Operation,
        scope: CoroutineScope,
        sheetState: SheetState,
        progress: MutableFloatState,
        visibleState: MutableState<Boolean>
    ) {
        mode = 1
        model = progressCallback
        subject = operation
        this.scope = scope
        handler = sheetState
        slot = progress
        this.visibleState = visibleState
    }

    /**
     * Item list sheet: map state, the sheet's state, item click handler and extra content for the
     * sheet.
     */
    constructor(
        state: MapState,
        scope: CoroutineScope,
        scaffoldState: SheetState,
        onItemClick: (MapItem) -> Unit,
        content: @Composable () -> Unit,
        visibleState: MutableState<Boolean>
    ) {
        // Here subject holds the sheet state, while mode 1 keeps the sheet state in handler and
        // the operation in subject.
        mode = 0
        model = state
        this.scope = scope
        subject = scaffoldState
        handler = onItemClick
        slot = content
        this.visibleState = visibleState
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun ColumnScope.Content() {
        when (mode) {
            0 -> {
                // The items are read from MapState on each composition; the dismiss action closes
                // the sheet through the shared scope, sheet state and visibility flag.
                val items = (model as MapState).items
                SheetItemList(
                    items,
                    DismissSheetAction(scope, subject as SheetState, visibleState),
                    ItemSelectAction(0, handler as (MapItem) -> Unit),
                    slot as @Composable () -> Unit
                )
            }
            else -> {
                // These three casts match only the fields set by the mode 1 constructor, so a mode
                // 0 instance never reaches them.
                val progress = slot as MutableFloatState
                val operation = subject as Operation
                val sheetState = handler as SheetState
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp)) {
                    Spacer(Modifier.height(28.dp))
                    // With a range of 0 to 100 and 99 steps, the track has 101 stops one unit
                    // apart, so a drag lands on whole numbers such as 37 or 38.
                    Slider(
                        value = progress.floatValue,
                        onValueChange = ValueHandler(model as ProgressCallback, 7, progress),
                        valueRange = 0f..100f,
                        steps = 99,
                        colors = SliderDefaults.colors(
                            thumbColor = SliderActiveColor,
                            activeTrackColor = SliderActiveColor,
                            activeTickColor = CancelButtonColor.copy(alpha = 0.2f),
                            inactiveTrackColor = SliderActiveColor.copy(alpha = 0.2f),
                            inactiveTickColor = Color.LightGray.copy(alpha = 0.8f),
                            disabledThumbColor = Color.Unspecified,
                            disabledActiveTrackColor = Color.Unspecified,
                            disabledActiveTickColor = Color.Unspecified,
                            disabledInactiveTrackColor = Color.Unspecified,
                            disabledInactiveTickColor = Color.Unspecified
                        ),
                        modifier = Modifier.testTag("threshold_slider")
                    )
                    Spacer(Modifier.height(16.dp))
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // Two boxes of equal weight split the row in half, with the operation's
                        // name on the left and the current value on the right.
                        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                            Text(
                                text = stringResource(2131558718, operation.name),
                                style = AppTypography.emphasis.copy(color = TitleTextColor)
                            )
                        }
                        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                            // The value is rounded for display, so 42.6 shows as 43.
                            Text(
                                text = stringResource(2131558866, progress.floatValue.roundToInt()),
                                style = AppTypography.emphasis
                            )
                        }
                    }
                    Spacer(Modifier.height(56.dp))
                    // Confirm button
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                            .background(ConfirmButtonColor, RoundedCornerShape(4.dp))
                            .clip(RoundedCornerShape(4.dp))
                            .clickable(onClick = ThresholdConfirmClick(operation, scope, progress, sheetState, visibleState, 1)),
                        contentAlignment = Alignment.Center
                    ) {
                        // The confirm label shows the same rounded value as the right-hand label
                        // and is recomputed on each recomposition.
                        Text(
                            text = stringResource(2131558818, progress.floatValue.roundToInt()),
                            style = AppTypography.heading.copy(color = Color.White)
                        )
                    }
                    Spacer(Modifier.height(12.dp))
                    // Close button
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                            .background(CancelButtonColor, RoundedCornerShape(4.dp))
                            .clip(RoundedCornerShape(4.dp))
                            .clickable(onClick = SheetCloseAction(scope, sheetState, visibleState, 1)),
                        contentAlignment = Alignment.Center
                    ) {
                        // The close action gets the same scope, sheet state and visibility flag as
                        // the confirm action but not the progress state, so closing does not pass
                        // the chosen value on.
                        Text(
                            text = stringResource(2131558481),
                            style = AppTypography.heading.copy(color = TitleTextColor)
                        )
                    }
                    Spacer(Modifier.height(16.dp))
                }
            }
        }
    }
}
