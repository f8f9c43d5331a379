/*
 * Composable lambdas kept as static fields of TransactionLambdas: one draws a transaction row
 * through UiHelpers, two draw button labels.
 */
@file:JvmName("TransactionLambdas")

package com.dorravan.swapop.ui.features.workspace.battery.transaction

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.common.UiHelpers

/**
 * The whole row layout comes from UiHelpers.transactionDetails.
 */
@JvmField
val itemRowLambda: @Composable (Transaction) -> Unit = {
    UiHelpers.transactionDetails(it)
}

/**
 * The label string is looked up through the current composer.
 */
@JvmField
val firstButtonLambda: @Composable RowScope.() -> Unit = {
    Text(text = UiHelpers.stringResource(currentComposer, 2131558557))
}

@JvmField
val secondButtonLambda: @Composable RowScope.() -> Unit = {
    Text(text = UiHelpers.stringResource(currentComposer, 2131558481))
}
