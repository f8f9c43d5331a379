/*
 * Checks the Workspace tab of MainActivity under Robolectric against a BackendRule: its cabinet
 * counts, how they refresh and its menu of tools. Each test saves a login, opens the tab and waits
 * for the Cabinets heading. Leaving for the Mine tab and coming back makes the tab reload its
 * counts, and the tests change or stop the backend in between to see the result.
 */
package com.dorravan.swapop.workspace

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import com.dorravan.swapop.BackendRule
import com.dorravan.swapop.MainActivity
import com.dorravan.swapop.saveLogin
import com.dorravan.swapop.waitForText
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The workspace tab (W1, W2), from MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WorkspaceTest {
    private val server = BackendRule()
    private val compose = createEmptyComposeRule()

    /**
     * The server is the outer rule, so the backend outlives the compose rule on both ends.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    private fun openWorkspace(): ActivityScenario<MainActivity> {
        saveLogin(server.backend)
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.waitForText("Workspace")
        compose.onNodeWithText("Workspace").performClick()
        compose.waitForText("Cabinets")
        return scenario
    }

    private fun switchTabAway() {
        compose.onNodeWithText("Mine").performClick()
        // Waiting for Log out makes sure the Mine tab is really showing before the test returns to
        // Workspace.
        compose.waitForText("Log out")
        compose.onNodeWithText("Workspace").performClick()
    }

    @Test
    fun countsComeFromTheBackendAndRefreshOnStart() {
        openWorkspace().use {
            val cabinets = server.backend.state.cabinets
            // The first counts come from the backend's cabinets: 12 in all, 8 online and 4
            // offline, 2 disabled and 3 faulty.
            compose.waitForText("Online 8")
            compose.onNodeWithText("12").assertExists()
            compose.onNodeWithText("Disabled 2").assertExists()
            compose.onNodeWithText("Fault 3").assertExists()
            compose.onNodeWithText("Offline 4").assertExists()
            synchronized(server.backend.state) {
                // One online cabinet goes offline with status 2. After the refresh, online drops
                // from 8 to 7, offline rises from 4 to 5 and fault rises from 3 to 4.
                cabinets.first { it.onlineStatus == 1 }.apply { onlineStatus = 0; status = 2 }
            }
            switchTabAway()
            compose.waitForText("Online 7")
            compose.onNodeWithText("Offline 5").assertExists()
            compose.onNodeWithText("Fault 4").assertExists()
        }
    }

    @Test
    fun failedRefreshKeepsTheOldCounts() {
        openWorkspace().use {
            compose.waitForText("Online 8")
            // With the backend stopped, the refresh made on return cannot succeed, so the counts
            // from the first load must stay.
            server.backend.stop()
            switchTabAway()
            compose.waitForText("Cabinets")
            compose.onNodeWithText("Online 8").assertExists()
            compose.onNodeWithText("12").assertExists()
        }
    }

    @Test
    fun everyMenuToolOpensItsRouteAndComesBack() {
        val wired = listOf(
            "Bind battery", "Unbind battery", "Exchange battery", "View OTP",
            "Put on shelf", "Put off shelf", "My cabinets", "Send coupons", "Abnormal records", "Free-deposit group",
            "Plans and coupons", "Battery query", "Battery transactions", "Battery settings",
        )
        openWorkspace().use { scenario ->
            listOf("Cabinet", "User", "Battery")
                .forEach { compose.onNodeWithText(it).assertExists() }
            (wired + "Cabinets").forEach { tool ->
                compose.onNodeWithText(tool).performScrollTo().performClick()
                // The Cabinets heading disappears only when the tool's screen has replaced the
                // workspace.
                compose.waitUntil(30_000) { compose.onAllNodesWithText("Cabinets").fetchSemanticsNodes().isEmpty() }
                // The battery query screen is given time to show its search field before the test
                // goes back.
                if (tool == "Battery query") compose.waitForText("Battery SN")
                // Back is sent through the activity's dispatcher, so the app's own back handling
                // returns to the workspace.
                scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                compose.waitForText("Cabinets")
            }
        }
    }
}
