package com.dorravan.swapop.battery2

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import app.ui.UiRouteLambda
import backend.Backend
import com.dorravan.swapop.MainActivity
import com.dorravan.swapop.saveLogin
import com.dorravan.swapop.waitForText
import theme.AppThemes.AppTheme

/**
 * Logs in (a saved login), starts MainActivity and shows route [index] of the app's navigation graph
 * as the graph does (the graph's UiRouteLambda for battery_settings_route is 4, for
 * battery_transaction_route 5); [onBack] is the route's back action.
 */
fun ComposeTestRule.openRoute(backend: Backend, index: Int, onBack: () -> Unit): ActivityScenario<MainActivity> {
    saveLogin(backend)
    val scenario = ActivityScenario.launch(MainActivity::class.java)
    waitForText("Workspace")
    scenario.onActivity { activity ->
        activity.setContent {
            AppTheme {
                val route = remember { UiRouteLambda({ onBack() }, index) }
                route(null, null, currentComposer, 0)
            }
        }
    }
    return scenario
}
