/*
 * Renders the battery screens' shared pieces: a tappable card for each battery, a full-width
 * button and a title bar. BatteryCard lays out a header row and then four labelled lines. Each
 * line is drawn by the private BatteryCardLine, which turns a missing value into a dash. The card
 * hands its own item back through the click lambda, so the list holding the cards decides what a
 * tap opens. Nothing is stored here; every piece draws from its arguments on each composition.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.features.workspace.battery.query.BatteryItem
import theme.AppTypography
import theme.CardBackground
import theme.StatusColors
import widgets.StatusTagChip

/**
 * One battery of the battery list: SN and online tag, then QR code, user, phone and update time.
 * A tap calls [onClick] with the battery.
 */
@Composable
fun BatteryCard(item: BatteryItem, onClick: (BatteryItem) -> Unit) {
    // Order matters here. clip comes before background, so the fill takes the rounded corners.
    // clickable comes before padding, so the whole card, padding included, answers a tap.
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(CardBackground)
            .clickable { onClick(item) }
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(item.sn ?: "-", style = AppTypography.titleMedium)
            // The tag's text and colour both follow isOnline alone, with no third case, so any
            // battery not reported online is tagged offline.
            if (item.isOnline) {
                StatusTagChip(stringResource(R.string.label_battery_online), StatusColors.normal)
            } else {
                StatusTagChip(stringResource(R.string.label_battery_offline), StatusColors.tint)
            }
        }
        BatteryCardLine(stringResource(R.string.battery_field_qr_code), item.qr)
        BatteryCardLine(stringResource(R.string.battery_field_user), item.userName)
        BatteryCardLine(stringResource(R.string.battery_field_phone), item.userPhone)
        BatteryCardLine(stringResource(R.string.battery_field_upd_time), item.updTime)
    }
}

@Composable
private fun BatteryCardLine(label: String, value: String?) {
    // A null value prints as a dash, so a battery with no user gives "<user label>: -" rather than
    // an empty gap after the colon.
    Text("$label: ${value ?: "-"}", style = AppTypography.body)
}

/**
 * A full-width button with [text].
 */
@Composable
fun AppButton(text: String, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp)) {
        Text(text, style = AppTypography.buttonLabel)
    }
}

/**
 * The title bar of the battery screens: a back button, the title, and [actions] at the end.
 */
@Composable
fun BatteryTopBar(title: String, onBack: () -> Unit, actions: @Composable () -> Unit = {}) {
    Row(
        Modifier.fillMaxWidth().background(CardBackground).padding(horizontal = 4.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.battery_back))
        }
        // The title takes weight 1, so it fills the space between the back button and the actions
        // and pushes the actions to the end whatever their width. With the default empty actions,
        // the title runs to the edge.
        Text(title, style = AppTypography.heading, modifier = Modifier.weight(1f))
        actions()
    }
}
