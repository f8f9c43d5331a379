/*
 * A four-argument composable lambda whose variant selects the screen it renders; every branch
 * reads only the third argument as the Composer, and the pager branch also reads the second as a
 * page index. callback and content are untyped and cast per branch, so supplying the wrong kind of
 * function for a variant fails with ClassCastException during composition. Variants 0 and 1 hand
 * both to a cabinet map screen or a battery query screen, and any other variant renders one pager
 * page.
 */
package com.dorravan.swapop.ui.features.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.common.UiHelpers
import com.dorravan.swapop.ui.features.workspace.battery.settings.UiState
import pages.batteryCommands
import pages.batteryDetail
import app.input.BatteryQueryContent

class MapScreenContent(
    private val callback: Any?,
    private val content: Function<*>,
    private val variant: Int
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (this.variant) {
            0 -> {
                val composer = p3 as Composer

                val onBack = callback as (Any?) -> Unit
                UiHelpers.cabinetMapScreen(
                    onBack,
                    content as (Any?, Any?) -> Unit,
                    null,
                    composer,
                    0
                )
            }
            1 -> {
                val composer = p3 as Composer

                val onBack = (callback as (Any?) -> Unit)
                // The composable lambda is cast to a (Composer, Int) function and called with the
                // current composer and flags 0.
                val screen: @Composable () -> Unit = {
                    BatteryQueryContent.screen(
                        onBack,
                        content as (Any?) -> Unit,
                        null,
                    )
                }
                (screen as (Composer, Int) -> Unit).invoke(composer, 0)
            }
            else -> {
                // Pager page: 0 shows the battery detail, 1 the bind page, others are empty.
                val page = p2 as Int
                val composer = p3 as Composer

                val pageIndex = page
                // Each page wraps its content in its own replace group with a distinct key, so
                // changing the page index swaps the group instead of reusing the previous page's
                // slots; indexes other than 0 and 1, including negative ones, open and close an
                // empty group.
                if (pageIndex != 0) {
                    if (pageIndex != 1) {
                        composer.startReplaceGroup(-1736329210)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-333106445)
                        val commandsPage: @Composable () -> Unit = {
                            batteryCommands(
                                content as @Composable () -> Unit,
                            )
                        }
                        (commandsPage as (Composer, Int) -> Unit).invoke(composer, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.startReplaceGroup(-333107637)
                    val detailPage: @Composable () -> Unit = {
                        batteryDetail(
                            callback as UiState,
                        )
                    }
                    (detailPage as (Composer, Int) -> Unit).invoke(composer, 0)
                    composer.endReplaceGroup()
                }
            }
        }
    }
}
