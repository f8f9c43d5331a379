/*
 * Tells the shared date dialog which filter bound its pick replaces.
 */
package com.dorravan.swapop.ui.features.workspace.battery.transaction

/**
 * Which end of the filter's time range the date dialog writes.
 */
enum class DateTarget {
    START,
    END,
}
