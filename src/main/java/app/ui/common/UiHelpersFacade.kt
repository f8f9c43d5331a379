package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.ui.common.formatTime as formatTimeMs
import com.dorravan.swapop.ui.features.map.CabinetOnMap
import com.dorravan.swapop.ui.features.map.MapUiState
import com.dorravan.swapop.ui.features.map.MapViewModel

/**
 * The shared UI helpers, as the app's Java and Kotlin code calls them (UiHelpers.X); the
 * composables are the ones of UiHelpers.kt.
 */
object UiHelpers {
    /**
     * A string resource, read with the composer the caller has in hand.
     */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources.getString(id)
    }

    /**
     * The country code chooser; a chosen country gives its dial code.
     */
    @JvmStatic
    @Composable
    fun CountryCodeChooserScreen(onSelected: (String) -> Unit, onBack: () -> Unit) {
        countryCodeChooserScreen(onSelected = { onSelected(it.dialCode) }, onBack = onBack)
    }

    /** A time in milliseconds as the app shows dates and times. */
    @JvmStatic
    fun formatTime(timeMs: Long): String = formatTimeMs(timeMs)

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
        val screen: @Composable () -> Unit = {
            if (viewModel == null) {
                mapScreen({ onDetail(it.sn) }, { pics, index -> onBigPhoto(pics, index) })
            } else {
                mapScreen({ onDetail(it.sn) }, { pics, index -> onBigPhoto(pics, index) }, viewModel)
            }
        }
        (screen as (Composer, Int) -> Unit)(composer, 0)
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

    @JvmStatic
    fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /**
     * The abnormal swap records (error_record_route); a row gives its order number and rider id to
     * [onGoErrorDetail]. viewModel null takes the screen's own.
     */
    @JvmStatic
    @Composable
    fun PageScaffold(
        onBack: () -> Unit,
        viewModel: com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecordViewModel?,
        onGoErrorDetail: (Any?, Any?) -> Any?,
    ) = com.dorravan.swapop.ui.features.workspace.user.errorrecord.ErrorRecordPage(
        onBack, viewModel ?: androidx.hilt.navigation.compose.hiltViewModel(), onGoErrorDetail,
    )

    /** One swap record; [onClick] (when given) opens it. */
    @JvmStatic
    @Composable
    fun swapRecordRow(
        record: com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecord,
        onClick: ((com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecord) -> Unit)? = null,
    ) = com.dorravan.swapop.ui.features.workspace.user.errorrecord.ErrorRecordRow(record, onClick)
}
