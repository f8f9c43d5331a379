package com.dorravan.swapop.ui.features.map

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that updates the bottom sheet of the given scaffold state. */
@OptIn(ExperimentalMaterial3Api::class)
class ScaffoldStateLaunch(
    private val scaffoldState: BottomSheetScaffoldState
) : suspend (CoroutineScope) -> Unit {

    /**
     * MapActionHandler mode 0 launches this after the item handler has run.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scaffoldState.bottomSheetState.expand()
    }
}
