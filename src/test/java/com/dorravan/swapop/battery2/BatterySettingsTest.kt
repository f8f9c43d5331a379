package com.dorravan.swapop.battery2

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.dorravan.swapop.BackendRule
import com.dorravan.swapop.latestToast
import com.dorravan.swapop.waitFor
import com.dorravan.swapop.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** B6: the battery generation setting (battery_settings_route), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BatterySettingsTest {
    private val server = BackendRule()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    private var closed = false

    /** The screen went back (the graph's back action, or the test's where the route is shown directly). */
    private fun left() = closed || compose.onAllNodesWithText("Battery code").fetchSemanticsNodes().isEmpty()

    private fun battery(code: String) = server.backend.state.batteries.first { it.sn == code }

    private fun submit(code: String) {
        compose.onNodeWithText("Battery code").performTextInput(code)
        compose.onNodeWithText("Confirm write").performClick()
    }

    @Test
    fun writesTheChosenGenerationForTheCode() {
        compose.openRoute(server.backend, 4, "Battery settings") { closed = true }.use {
            compose.waitForText("Battery code")
            // GENERATION_1 is the picker's shown value; tapping it offers GENERATION_2, which the
            // next tap chooses.
            compose.onNodeWithText("GENERATION_1").performClick()
            compose.onNodeWithText("GENERATION_2").performClick()
            submit("BAT0003")
            // The dialog repeats the code and the chosen generation before anything is sent.
            compose.waitForText("BAT0003 GENERATION_2")
            compose.onNodeWithText("OK").performClick()
            compose.waitFor { left() }
            assertEquals("Done", latestToast())
            // The test expects GENERATION_2 to be stored as usedType 2.
            assertEquals(2, battery("BAT0003").usedType)
        }
    }

    @Test
    fun blankCodeIsRefusedAndAnUnknownCodeShowsTheServersMessage() {
        compose.openRoute(server.backend, 4, "Battery settings") { closed = true }.use {
            compose.waitForText("Battery code")
            // With an empty code, no dialog opens, so no OK button exists.
            compose.onNodeWithText("Confirm write").performClick()
            compose.waitForIdle()
            compose.onNodeWithText("OK").assertDoesNotExist()
            submit("NOPE")
            // No generation was chosen, so the dialog shows the default GENERATION_1.
            compose.waitForText("NOPE GENERATION_1")
            compose.onNodeWithText("OK").performClick()
            compose.waitFor { latestToast() == "Battery not found" }
            // A refused write keeps the screen open.
            assertFalse(left())
            // No battery has a usedType after the refused write; this holds only if the seed gives
            // none a value.
            assertNull(server.backend.state.batteries.firstOrNull { it.usedType != null })
        }
    }
}
