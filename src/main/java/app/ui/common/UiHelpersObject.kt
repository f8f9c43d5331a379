package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.dorravan.swapop.ui.features.map.CabinetOnMap
import com.dorravan.swapop.ui.features.map.MapUiState
import com.dorravan.swapop.ui.features.map.MapViewModel

/**
 * The helpers the app calls as UiHelpers.x (their bodies are the top-level functions of this
 * package): the members the map's files call.
 */
object UiHelpers {
    private val cabinetMap: @Composable ((String) -> Unit, (List<String>, Int) -> Unit, MapViewModel?) -> Unit =
        { onDetail, onBigPhoto, viewModel ->
            if (viewModel == null) {
                mapScreen({ onDetail(it.sn) }, onBigPhoto)
            } else {
                mapScreen({ onDetail(it.sn) }, onBigPhoto, viewModel)
            }
        }

    private val resString: @Composable (Int) -> String = { stringResource(it) }

    /**
     * The home map (home_map_route): onDetail gets the SN of the cabinet whose detail is asked
     * for, onBigPhoto a cabinet's photos and the index of the one to show. Runs with the caller's
     * composer; viewModel null takes the screen's own.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun cabinetMapScreen(
        onDetail: (Any?) -> Unit,
        onBigPhoto: (Any?, Any?) -> Unit,
        viewModel: MapViewModel?,
        composer: Composer,
        changed: Int,
    ) {
        (cabinetMap as ((String) -> Unit, (List<String>, Int) -> Unit, MapViewModel?, Composer, Int) -> Unit)(
            onDetail, onBigPhoto, viewModel, composer, changed,
        )
    }

    @JvmStatic
    @Composable
    fun mapContent(
        uiState: MapUiState,
        onRequestLocation: () -> Unit,
        onStartLocation: () -> Unit,
        onStopLocation: () -> Unit,
        onClearSelected: () -> Unit,
        onCabinetSelected: (CabinetOnMap) -> Unit,
        onRefresh: () -> Unit,
        onNavToDetail: (CabinetOnMap) -> Unit,
        onNavToBigPhoto: (List<String>, Int) -> Unit,
    ) {
        app.ui.common.mapContent(
            uiState, onRequestLocation, onStartLocation, onStopLocation, onClearSelected, onCabinetSelected,
            onRefresh, onNavToDetail, onNavToBigPhoto,
        )
    }

    /** A string resource, read with the caller's composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun stringResource(composer: Composer, id: Int): String = (resString as (Int, Composer, Int) -> String)(id, composer, 0)

    @JvmStatic
    fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
