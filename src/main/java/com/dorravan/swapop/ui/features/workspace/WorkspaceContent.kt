/*
 * Builds the workspace screen: a scrolling column holding a cabinet count card and three menu
 * sections, plus helpers for rows of menu items, status tag chips and a text field placeholder.
 * Every menu tap goes to the caller's onNavigate callback, and a tap on the count card sends
 * MY_CABINETS through that same callback.
 */
package com.dorravan.swapop.ui.features.workspace

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.mainthread.NavGraphLambda
import com.dorravan.swapop.ui.features.workspace.WorkspaceViewModel.CabinetCountState
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.CabinState
import components.CabinetCountCard
import components.WorkspaceMenuItemView
import components.WorkspaceMenuSection
import theme.Typography
import widgets.StatusTagChip

/**
 * Gives each item equal weight and fills out the last row with empty weighted spacers, so items in
 * a short row stay as wide as those in full rows.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.WorkspaceMenuRow(
    items: List<WorkspaceMenuItem>,
    onNavigate: (WorkspaceMenuItem) -> Unit
) {
    // 每行 4 个，用空位补齐最后一行
    val fillerCount = (4 - items.size % 4) % 4
    // Each item's click handler is remembered and rebuilt only when onNavigate or that item
    // changes.
    items.forEach { item ->
        val onClick = remember(onNavigate, item) { NavGraphLambda(onNavigate, 3, item) }
        WorkspaceMenuItemView(onClick, item, Modifier.weight(1f))
    }
    // For example, 6 items give (4 - 2) % 4 = 2 spacers, while 8 items give (4 - 0) % 4 = 0, so a
    // full last row or an empty list gets none.
    repeat(fillerCount) {
        Spacer(Modifier.weight(1f).background(Color.Transparent, RectangleShape))
    }
}

@Composable
fun BoxScope.ProcedureWorkspaceContent(
    cabinetCountState: CabinetCountState,
    onNavigate: (WorkspaceMenuItem) -> Unit
) {
    // The top padding sits outside the scroll and stays fixed, while the bottom padding comes
    // after verticalScroll and so scrolls into view at the end.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 12.dp)
            .verticalScroll(rememberScrollState())
            .padding(bottom = 12.dp)
    ) {
        // Remembering on onNavigate hands the card the same lambda across recompositions.
        val onCountClick = remember(onNavigate) { { onNavigate(WorkspaceMenuItem.MY_CABINETS) } }
        CabinetCountCard(cabinetCountState, onCountClick)
        Spacer(Modifier.height(12.dp))
        // Sections go top, middle, then bottom, and each takes a resource title and its item list
        // from WorkspaceMenus.
        WorkspaceMenuSection(onNavigate, stringResource(2131558470), WorkspaceMenus.topSectionItems)
        Spacer(Modifier.height(16.dp))
        WorkspaceMenuSection(onNavigate, stringResource(2131558898), WorkspaceMenus.middleSectionItems)
        Spacer(Modifier.height(16.dp))
        WorkspaceMenuSection(onNavigate, stringResource(2131558451), WorkspaceMenus.bottomSectionItems)
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.CabinetStatusTags(state: CabinState, context: Context) {
    // Emits one chip per tag in list order, with each tag's text resolved against the given
    // context.
    state.tags.forEach { tag ->
        StatusTagChip(tag.text.resolveText(context), tag.color)
    }
}

// 输入框为空时显示提示文字
@Composable
fun PlaceholderDecoration(
    value: String,
    placeholder: String,
    innerTextField: @Composable () -> Unit
) {
    if (value.isEmpty()) {
        Text(
            text = placeholder,
            color = Color.Gray,
            style = Typography.bodySmall
        )
    }
    // The inner field is always emitted, after any placeholder, so it stays present while the hint
    // shows.
    innerTextField()
}
