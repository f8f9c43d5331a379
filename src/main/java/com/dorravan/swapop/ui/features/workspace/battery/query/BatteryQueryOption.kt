/*
 * Lets unrelated choice types share one contract: each only supplies its display label.
 */
package com.dorravan.swapop.ui.features.workspace.battery.query

/**
 * An option of the battery query's choice lists, read for its label by the shared dispatcher
 * app.lambdas.ComposeLambda (case 18).
 */
interface BatteryQueryOption {
    val label: String
}
