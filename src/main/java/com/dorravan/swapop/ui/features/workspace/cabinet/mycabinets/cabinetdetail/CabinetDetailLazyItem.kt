/*
 * Lazy-list item that holds only a spacer padded by the navigation bar height, leaving room below
 * the list's last entry.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

val CabinetDetailLazyItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.navigationBarsPadding())
}
