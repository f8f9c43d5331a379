/*
 * Helpers for the rider-tool tests. openRoute logs in, launches MainActivity and waits for the
 * main screen. It then swaps in a fresh NavHost over the app's home graph and goes to the
 * requested route once, before running the test body. field and toastShown find inputs and check
 * toasts on whatever page that route shows.
 */
package com.dorravan.swapop.rider

import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import backend.Backend
import com.dorravan.swapop.MainActivity
import com.dorravan.swapop.saveLogin
import com.dorravan.swapop.ui.homeNavigation
import com.dorravan.swapop.waitForText
import org.robolectric.shadows.ShadowToast

/**
 * Logs in as the seed's operator, starts MainActivity, and opens [route] (a route string or a typed
 * route) of the app's own navigation graph, as a tap on its workspace menu item would.
 */
fun ComposeTestRule.openRoute(backend: Backend, route: Any, block: (ActivityScenario<MainActivity>) -> Unit) {
    saveLogin(backend)
    ActivityScenario.launch(MainActivity::class.java).use { scenario ->
        waitForText("Workspace")
        scenario.onActivity { activity ->
            activity.setContent {
                val nav = rememberNavController()
                NavHost(nav, startDestination = "home_map_route") { homeNavigation(nav) { nav.popBackStack() } }
                // Both branches call navigate, but the smart cast picks the String overload for
                // route strings and the typed-route overload for anything else.
                // LaunchedEffect(Unit) runs this once, after the NavHost has built its graph.
                LaunchedEffect(Unit) { if (route is String) nav.navigate(route) else nav.navigate(route) }
            }
        }
        // The test body runs inside use, so the scenario is closed when the body returns or
        // throws.
        block(scenario)
    }
}

/** The [index]th text field labelled [label]. */
fun ComposeTestRule.field(label: String, index: Int = 0): SemanticsNodeInteraction =
    onAllNodes(hasSetTextAction() and hasText(label)).get(index)

/** Whether a toast with [text] was shown (a later one, e.g. of the page gone back to, may follow it). */
fun toastShown(text: String): Boolean = ShadowToast.showedToast(text)
