/*
 * Renders either a clickable text label followed by a divider, or one pager tab per item,
 * depending on navType, reusing the three untyped fields with a different meaning in each branch.
 * For type 0 they are an activity launcher, a context and a String state; otherwise they are a
 * list of CabinetItem, a PagerState and a CoroutineScope. Casts are unchecked, so a wrong pairing
 * fails only when composed.
 */
package app.compose.lambdas

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.CabinetItem
import com.dorravan.swapop.ui.features.workspace.battery.settings.BatteryDetailLaunchAction
import kotlinx.coroutines.CoroutineScope
// The selected tab's colour: the accent, as the battery detail's tabs use it.
import theme.AccentColor as SelectedTabColor

/**
 * 根据 navType 渲染不同的界面内容，作为 Composable lambda 使用
 */
internal class ScreenContent(
    private val launcher: Any,
    private val context: Any,
    private val textState: Any,
    private val navType: Int
) : @Composable () -> Unit {
    /**
     * 渲染界面内容
     */
    @Composable
    override fun invoke() {
        when (this.navType) {
            0 -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    val text = (textState as MutableState<String>).value
                    val activityLauncher = launcher as ManagedActivityResultLauncher<Intent, ActivityResult>
                    val activityContext = context as Context
                    // 点击文本时打开国家代码选择器
                    val onClick = remember(activityLauncher, activityContext) {
                        // Keyed on launcher and context, so the action is rebuilt only when one of
                        // them changes; type 0 opens the country code chooser.
                        ScanNavigationAction(activityLauncher, activityContext, 0)
                    }
                    // Clipping before clickable bounds the ripple to the rounded shape, where the
                    // Int 4 means 4 percent of the size.
                    Text(
                        text,
                        modifier = Modifier.clip(RoundedCornerShape(4)).clickable(onClick = onClick)
                    )
                    // Horizontal padding of 8.dp on each side of the 1.dp line makes the divider
                    // take 17.dp of width at 16.dp height.
                    VerticalDivider(
                        modifier = Modifier.height(16.dp).padding(horizontal = 8.dp),
                        thickness = 1.dp
                    )
                }
            }
            else -> {
                // An empty list emits no tabs.
                val cabinetItems = this.launcher as List<CabinetItem>
                var itemIndex = 0
                for (item in cabinetItems) {
                    val pagerState = this.context as PagerState
                    // Selection is by position: with currentPage 2 only the third tab is selected,
                    // and reading currentPage here recomposes the tabs when the page changes.
                    val isSelected: Boolean = itemIndex == pagerState.currentPage
                    val scope = this.textState as CoroutineScope
                    // itemIndex is part of the key so each tab keeps its own action.
                    val onClick = remember(scope, pagerState, itemIndex) {
                        BatteryDetailLaunchAction(scope, pagerState, itemIndex, 1)
                    }
                    Tab(
                        selected = isSelected,
                        onClick = onClick,
                        text = TabTextContent(5, item),
                        selectedContentColor = SelectedTabColor,
                        unselectedContentColor = Color.Black
                    )
                    // The increment stays after the action so each tab uses its own zero-based
                    // position.
                    itemIndex++
                }
            }
        }
    }
}
