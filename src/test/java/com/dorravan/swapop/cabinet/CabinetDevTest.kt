package com.dorravan.swapop.cabinet

import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import com.dorravan.swapop.BackendRule
import com.dorravan.swapop.MainActivity
import com.dorravan.swapop.latestToast
import com.dorravan.swapop.saveLogin
import com.dorravan.swapop.ui.homeNavigation
import com.dorravan.swapop.waitFor
import com.dorravan.swapop.waitForText
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CabinetDevTest {
    private val server = BackendRule()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    @Test
    fun listAndDetail() {
        saveLogin(server.backend)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.setContent {
                    val nav = rememberNavController()
                    NavHost(nav, "my_cabinets_route") { homeNavigation(nav) { nav.popBackStack() } }
                }
            }
            compose.waitForText("CAB0001")
            compose.onNodeWithText("CAB0001").performClick()
            compose.waitForText("Cabinet detail")
            println("STEP detail")
            compose.onNodeWithText("Doors").performClick()
            compose.waitForText("Door 1")
            println("STEP doors")
            compose.onNodeWithTag("cabin_ops_1").performClick()
            compose.waitForText("Disable door")
            compose.onNodeWithText("Disable door").performClick()
            compose.waitForText("Reason for disabling")
            println("STEP sheet")
            compose.onAllNodesWithText("Disable door").onFirst().performClick()
            compose.waitFor { latestToast() == "Enter the reason for disabling the door" }
            println("STEP blank refused")
            compose.onNode(hasSetTextAction()).performTextInput("Broken lock")
            compose.onAllNodesWithText("Disable door").onFirst().performClick()
            compose.waitFor { server.backend.state.cabinets[0].doors[0].disabledStatus == 0 }
            println("STEP disabled " + latestToast())
            compose.onNodeWithText("Records").performClick()
            compose.waitForText("Operation log")
            compose.onNodeWithText("Operation log").performClick()
            compose.waitForText("Broken lock")
            println("STEP log")
        }
    }
}
