/*
 * Holds the filter sheet's two text field labels as shared values built once, each wrapping a
 * private lambda that shows its string resource.
 */
package com.dorravan.swapop.ui.features.workspace.battery.transaction

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.d_2
import androidx.compose.ui.res.stringResource
import com.dorravan.swapop.R

private val phoneLabelContent: @Composable () -> Unit = {
    Text(stringResource(R.string.txt_operator_phone))
}

private val codeLabelContent: @Composable () -> Unit = {
    Text(stringResource(R.string.txt_battery_sn))
}

/**
 * The labels of the filter sheet's two text fields.
 */
object TransactionSheetSingletons {
    @JvmField
    val phoneLabel = d_2(-1181420262, false, phoneLabelContent)

    @JvmField
    val codeLabel = d_2(1339468769, false, codeLabelContent)
}
