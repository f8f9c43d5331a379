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
import kotlinx.coroutines.CoroutineScope

/**
 * Sheet content of the map screen.
 * Mode 0 shows the item list of the bottom sheet scaffold, mode 1 the progress sheet of an operation.
 */
@OptIn(ExperimentalMaterial3Api::class)
class MapSheetContent {
    /**
     * Selects the branch in Content; 1 only from the progress constructor, 0 only from the map
     * constructor.
     */
    private val mode: Int
    /**
     * The four fields below hold different types per mode. Content casts them back, so only a
     * pairing made by a constructor is valid.
     */
    private val model: Any?
    private val subject: Any?
    private val scope: CoroutineScope
    private val handler: Any?
    private val slot: Any?
    private val visibleState: MutableState<Boolean>

    // CUT (f-map): the progress-sheet constructor (mode 1) waits for the cabinet detail's
    // swap-threshold sheet; see CUTS.md.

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
                // Every item of the state is passed to the list; an empty list passes nothing of
                // its own.
                val items = (model as MapState).items
                SheetItemList(
                    items,
                    DismissSheetAction(scope, subject as SheetState, visibleState),
                    ItemSelectAction(0, handler as (MapItem) -> Unit),
                    slot as @Composable () -> Unit
                )
            }
            // CUT (f-map): mode 1, the swap-threshold sheet of the cabinet detail; see CUTS.md.
            else -> Unit
        }
    }
}
