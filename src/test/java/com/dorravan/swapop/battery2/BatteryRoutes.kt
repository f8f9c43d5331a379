/*
 * Opens a battery screen for a test. It stores a login, launches MainActivity, switches to the
 * Workspace tab and taps the named tools-menu item. When that item is absent, it replaces the
 * activity's content with the graph's route lambda for the given index, inside AppTheme. The
 * caller owns the returned scenario in both cases and must close it.
 */
package com.dorravan.swapop.battery2

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.ui.UiRouteLambda
import backend.Backend
import com.dorravan.swapop.MainActivity
import com.dorravan.swapop.saveLogin
import com.dorravan.swapop.waitForText
import theme.AppThemes.AppTheme

/**
 * Logs in (a saved login), starts MainActivity, opens the Workspace tab and taps [menuItem] in its
 * tools menu. Where the menu does not list it (the workspace menu is issue 5's), route [index] of
 * the app's navigation graph is shown as the graph shows it (its UiRouteLambda: 4 is
 * battery_settings_route, 5 battery_transaction_route), with [onBack] as the route's back action.
 */
fun ComposeTestRule.openRoute(backend: Backend, index: Int, menuItem: String, onBack: () -> Unit): ActivityScenario<MainActivity> {
    saveLogin(backend)
    val scenario = ActivityScenario.launch(MainActivity::class.java)
    waitForText("Workspace")
    onNodeWithText("Workspace").performClick()
    waitForIdle()
    // Checked after waitForIdle, so the tab's menu has been composed before its absence is taken
    // as final.
    if (onAllNodesWithText(menuItem).fetchSemanticsNodes().isNotEmpty()) {
        onNodeWithText(menuItem).performClick()
        return scenario
    }
    scenario.onActivity { activity ->
        activity.setContent {
            AppTheme {
                // remember keeps one route across recompositions, and the wrapper calls onBack
                // when the route goes back.
                val route = remember { UiRouteLambda({ onBack() }, index) }
                // The route lambda is called directly with two null arguments, the current
                // composer and a changed mask of 0.
                route(null, null, currentComposer, 0)
            }
        }
    }
    return scenario
}
