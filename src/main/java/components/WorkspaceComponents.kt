/*
 * Renders the workspace's home cards: the cabinet count summary and the menu sections with their
 * icon tiles. CabinetCountCard reads one CabinetCountState and formats each nullable count through
 * countText. As a result, counts still missing show a dash while loaded ones show their numbers.
 * WorkspaceMenuSection lays out a titled card whose tiles come from WorkspaceMenuRow.
 * WorkspaceMenuItemView draws a single tile that passes the current Context to its click lambda,
 * leaving navigation to the caller.
 */
package components

import android.content.Context
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.features.workspace.WorkspaceMenuItem
import com.dorravan.swapop.ui.features.workspace.WorkspaceMenuRow
import com.dorravan.swapop.ui.features.workspace.WorkspaceViewModel.CabinetCountState
import theme.AppTypography
import theme.CardBackground
import theme.StatusColors
import screens.WorkspaceSection.SectionTitle
import widgets.StatusTagChip

/**
 * The cabinet counts of the workspace: the total, then the disabled, fault, online and offline
 * counts as tags. A count not loaded yet shows "-". A tap anywhere on the card calls [onClick].
 */
@Composable
fun CabinetCountCard(state: CabinetCountState, onClick: () -> Unit) {
    // The horizontal padding comes before clip, so it acts as an outer margin around the rounded
    // card. The inner 16dp padding comes after clickable, so taps on the padding still reach
    // onClick.
    Column(
        Modifier
            .padding(horizontal = 12.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(CardBackground)
            .clickable(onClick = onClick)
            .padding(16.dp)
    ) {
        Text(stringResource(R.string.workspace_cabinet_total), style = AppTypography.bodySmall)
        Text(state.total.countText(), style = AppTypography.heading)
        Spacer(Modifier.height(8.dp))
        // Each chip reads as its label, a space and the count. A fault count of 2 shows the fault
        // label then "2"; a null count shows the label then "-".
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            StatusTagChip(stringResource(R.string.workspace_cabinet_disabled) + " " + state.disabled.countText(), StatusColors.tint)
            StatusTagChip(stringResource(R.string.workspace_cabinet_fault) + " " + state.fault.countText(), StatusColors.error)
            StatusTagChip(stringResource(R.string.workspace_cabinet_online) + " " + state.online.countText(), StatusColors.normal)
            StatusTagChip(stringResource(R.string.workspace_cabinet_offline) + " " + state.offline.countText(), StatusColors.warning)
        }
    }
}

/**
 * Null means the count has not arrived and becomes "-". 0 is a real count and prints "0", so a
 * kind with no cabinets is told apart from one still loading.
 */
private fun Int?.countText() = this?.toString() ?: "-"

/**
 * One section of the workspace menu: its title above its items, four to a row.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun WorkspaceMenuSection(
    onNavigate: (WorkspaceMenuItem) -> Unit,
    title: String,
    items: List<WorkspaceMenuItem>,
) {
    Column(
        Modifier
            .padding(horizontal = 12.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(CardBackground)
            .padding(vertical = 12.dp)
    ) {
        SectionTitle(title)
        Spacer(Modifier.height(8.dp))
        // maxItemsInEachRow 4 wraps the children four to a line. Nine tiles emitted here would lay
        // out as rows of 4, 4 and 1.
        FlowRow(Modifier.fillMaxWidth(), maxItemsInEachRow = 4) {
            WorkspaceMenuRow(items, onNavigate)
        }
    }
}

/**
 * One menu item: its icon above its label. A tap calls [onClick] with the current context.
 */
@Composable
fun WorkspaceMenuItemView(onClick: (Context) -> Unit, item: WorkspaceMenuItem, modifier: Modifier = Modifier) {
    // The Context is read here, during composition, because LocalContext cannot be read inside the
    // click lambda. The lambda captures it for the tap.
    val context = LocalContext.current
    Column(
        modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable { onClick(context) }
            .padding(vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // item.icon and item.displayName are resource ids, resolved by painterResource and
        // stringResource on each composition.
        Image(painterResource(item.icon), contentDescription = null, modifier = Modifier.size(40.dp))
        Spacer(Modifier.height(4.dp))
        Text(stringResource(item.displayName), style = AppTypography.bodySmall, textAlign = TextAlign.Center)
    }
}
