/*
 * Gives any transaction choice a label, so differing choice types share one contract.
 */
package com.dorravan.swapop.ui.features.workspace.battery.transaction

/**
 * An option of the transaction query's choice lists, read for its label by the shared dispatcher
 * app.lambdas.ComposeLambda (case 20).
 */
interface TransactionOption {
    val label: String
}
