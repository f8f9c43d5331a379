package app.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.operationlog.OperationLog
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.operationlog.OperationLogViewModel
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecord
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecordViewModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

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

    /** A cabinet's operation log. */
    @JvmStatic
    @Composable
    fun OperationLogScreen(onBack: () -> Unit, viewModel: OperationLogViewModel) = operationLogScreen(onBack, viewModel)

    /** A cabinet's swap records, with [recordContent] as their rows. */
    @JvmStatic
    @Composable
    fun SwapRecordScreen(onBack: () -> Unit, viewModel: SwapRecordViewModel, recordContent: @Composable (SwapRecord) -> Unit) =
        cabinetSwapRecordScreen(onBack, viewModel, recordContent)

    /** One operation of a cabinet's operation log. */
    @JvmStatic
    @Composable
    fun operationLogItem(log: OperationLog) = app.ui.common.operationLogItem(log)

    /** One swap record; [onClick] (when given) opens it. */
    @JvmStatic
    @Composable
    fun swapRecordRow(record: SwapRecord, onClick: ((SwapRecord) -> Unit)?) = app.ui.common.swapRecordRow(record, onClick)

    /** A confirm row: [content] (the cancel action) and the confirm button, which gives "" to [onAction]. */
    @JvmStatic
    @Composable
    fun ConfirmActions(onAction: (String) -> Unit, content: () -> Any?) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = { content() }) { Text(resString(R.string.cabinet_cancel)) }
            TextButton(onClick = { onAction("") }) { Text(resString(R.string.cabinet_confirm)) }
        }
    }
}
