package com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shared spacer entry for the error-detail list.
 */
@Composable
fun LazyItemScope.ListSpacerItem() {
    Spacer(modifier = e_2.q(Modifier))
}

/** The spacer item as a lazy-list item lambda, for the Java singletons. */
val listSpacerItem: @Composable LazyItemScope.() -> Unit = { ListSpacerItem() }
