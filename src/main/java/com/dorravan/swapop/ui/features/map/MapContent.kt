/*
 * Lays out the map screen: a full-size map of the state's cabinets and the user location, with a
 * column of refresh and detail buttons in its bottom-end corner. While showCabinetInfo is true, a
 * navigation view to the first selected cabinet is shown as well. Sheet moves are launched in the
 * given scope, and the caller's callbacks are passed in rather than handled here.
 */
package com.dorravan.swapop.ui.features.map

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorravan.swapop.R
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mapview.CabinetMapScreen
import navigation.navigateTo

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MapContent(
    uiState: MapUiState,
    onCabinetClick: (CabinetOnMap) -> Unit,
    scope: CoroutineScope,
    scaffoldState: BottomSheetScaffoldState,
    onLocateClick: () -> Unit,
    isExpanded: MutableState<Boolean>,
    bottomPadding: State<Dp>,
    onRefresh: () -> Unit,
    context: Context,
    onDetailClick: () -> Unit,
    showCabinetInfo: MutableState<Boolean>,
    innerPadding: PaddingValues
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomEnd
    ) {
        // A tap on a cabinet first passes that cabinet to onCabinetClick, then launches the
        // sheet's move to its peek, so the callback runs before the sheet has moved.
        CabinetMapScreen(
            cabinets = uiState.cabinets,
            userLocation = uiState.usrLocation,
            isMapFullscreen = isExpanded.value,
            onCabinetClick = { cabinet ->
                onCabinetClick(cabinet)
                scope.launch {
                    showSheet(scaffoldState)
                }
            },
            {
                // The hide is launched and not awaited, so onLocateClick runs without waiting for
                // the sheet to hide.
                scope.launch { hideSheet(scaffoldState) }
                onLocateClick()
            },
            { isExpanded.value = !isExpanded.value },
            centerRequest = uiState.centerRequest,
        )
        // Floating action column above the bottom sheet
        Column(
            modifier = Modifier.padding(end = 8.dp, bottom = bottomPadding.value)
        ) {
            // Refresh only calls the caller's onRefresh; this screen holds no load logic of its
            // own.
            IconButton(onClick = { onRefresh() }) {
                Icon(Icons.Default.Refresh, contentDescription = stringResource(R.string.map_refresh))
            }
            IconButton(onClick = { onDetailClick() }) {
                Icon(Icons.Default.Info, contentDescription = stringResource(R.string.map_my_location))
            }
        }
    }
    // Only the first selected cabinet is used. With an empty selection nothing is shown, even
    // though the flag stays true.
    if (showCabinetInfo.value) {
        val selectedCabinet = uiState.selectedCabinets.firstOrNull()
        if (selectedCabinet != null) {
            // Dismissing hides the sheet and clears the flag, which removes this view on the next
            // recomposition.
            navigateTo(
                destLatLng = selectedCabinet.latLng,
                destCabinetAddress = selectedCabinet.address,
                onDismiss = {
                    scope.launch { hideSheet(scaffoldState) }
                    showCabinetInfo.value = false
                }
            )
        }
    }
}
