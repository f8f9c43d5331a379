/*
 * UI tests of My cabinets and of one cabinet's detail, driven through MainActivity, each starting
 * from a saved login against the backend that BackendRule runs. The RuleChain starts that backend
 * outside the Compose rule, so it is up before any activity starts and is stopped only after the
 * activity is gone. Tests reach the screens with the CabinetScreens helpers, then read or change
 * server.backend.state directly, either to check what the app sent or to make a change the app did
 * not make. Toasts show up after async calls, so they are read with latestToast inside waitFor.
 */
package com.dorravan.swapop.cabinet

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import com.dorravan.swapop.BackendRule
import com.dorravan.swapop.latestToast
import com.dorravan.swapop.saveLogin
import com.dorravan.swapop.waitFor
import com.dorravan.swapop.waitForText
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My cabinets and a cabinet's detail with its operations (C1 to C6), from MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CabinetTest {
    private val server = BackendRule()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    /**
     * A getter, so each use reads the backend's current object and sees the changes the app's
     * calls made.
     */
    private val cabinet get() = server.backend.state.cabinets.first { it.sn == "CAB0001" }

    @Before
    fun login() = saveLogin(server.backend)

    /** Performs the door menu's [operation] on door [door] in its sheet, with [reason] typed first when given. */
    private fun doorOperation(door: Int, operation: String, reason: String? = null) {
        // The menu button of each door is tagged with its door number, which starts at 1.
        compose.onNodeWithTag("cabin_ops_$door").performClick()
        compose.waitForText(operation)
        compose.onNodeWithText(operation).performClick()
        compose.waitForText("Cancel")
        reason?.let { compose.onNode(hasSetTextAction()).performTextInput(it) }
        // The sheet's confirm button has the same text as the menu entry; onFirst clicks the first
        // node that matches.
        compose.onAllNodesWithText(operation).onFirst().performClick()
    }

    @Test
    fun listPagesAndSearchesBySn() {
        compose.openMyCabinets().use {
            // 12 cabinets: the first page has 10, the list's end brings the other 2.
            compose.onNodeWithText("CAB0011").assertDoesNotExist()
            compose.scrollTo("cabinet_list", "CAB0012")
            // A partial SN finds every cabinet whose SN contains it, so CAB0010 to CAB0012 remain
            // and CAB0002 goes away.
            compose.search("CAB001")
            compose.waitUntil(30_000) { compose.onAllNodesWithText("CAB0002").fetchSemanticsNodes().isEmpty() }
            listOf("CAB0010", "CAB0011", "CAB0012").forEach { compose.onNodeWithText(it).assertExists() }
            compose.search("NO-SUCH")
            // A search with no match shows the empty state in place of rows.
            compose.waitForText("No data")
            compose.onNodeWithText("CAB0010").assertDoesNotExist()
        }
    }

    @Test
    fun detailShowsBasicInfoDoorsAndRefreshes() {
        compose.openMyCabinets().use {
            compose.openCabinet("CAB0001")
            listOf("Bay Area Energy Co.", "Online", "1 Fuhua Road, Futian", "12").forEach { compose.waitForText(it) }
            compose.onNodeWithText("Copy").performClick()
            val clipboard = ApplicationProvider.getApplicationContext<Context>().getSystemService(ClipboardManager::class.java)
            // Copy puts the cabinet's SN on the clipboard as its first item.
            assertEquals("CAB0001", clipboard!!.primaryClip!!.getItemAt(0).text)
            // With no map app on the device, the address's map offer says so instead of failing.
            shadowOf(ApplicationProvider.getApplicationContext<Application>()).checkActivities(true)
            compose.onNodeWithText("View on map").performClick()
            compose.onNodeWithText("Map app").performClick()
            compose.waitFor { latestToast() == "No map app can show this address" }
            compose.tab("Doors")
            compose.waitForText("BAT0009")
            // A change made elsewhere shows after pulling the list down.
            cabinet.doors[0].batterySn = "BAT0099"
            compose.onNodeWithTag("cabin_list").performTouchInput { swipeDown() }
            compose.waitForText("BAT0099")
            // Scrolls far enough down the door list to reach a door's fault text.
            compose.scrollTo("cabin_list", "Lock sensor loose")
        }
    }

    @Test
    fun doorDisableAsksForAReasonThenEnableAndOpen() {
        compose.openMyCabinets().use {
            compose.openCabinet("CAB0001")
            compose.tab("Doors")
            compose.waitForText("Door 1")
            doorOperation(1, "Disable door")
            // The first try carries no reason, so the sheet asks for one and nothing is sent yet.
            compose.waitFor { latestToast() == "Enter the reason for disabling the door" }
            compose.onNode(hasSetTextAction()).performTextInput("Broken lock")
            compose.onAllNodesWithText("Disable door").onFirst().performClick()
            // In the backend, disabledStatus 0 means disabled and 1 means enabled, and doorStatus
            // 0 means open, as these waits show.
            compose.waitFor { cabinet.doors[0].disabledStatus == 0 }
            assertEquals("Broken lock", cabinet.doors[0].disabledReason)
            compose.waitForText("Broken lock")
            doorOperation(1, "Enable door")
            compose.waitFor { cabinet.doors[0].disabledStatus == 1 }
            doorOperation(2, "Open door")
            compose.waitFor { cabinet.doors[1].doorStatus == 0 }
            // The last three log entries are, in order, the disable, the enable and the open done
            // above.
            assertEquals(listOf("07", "06", "04"), server.backend.state.opLogs.takeLast(3).map { it.type })
            compose.waitFor { latestToast() == "Door operation done" }
        }
    }

    @Test
    fun operationsOpenAllRestartAndThreshold() {
        compose.openMyCabinets().use {
            compose.openCabinet("CAB0001")
            compose.tab("Operations")
            // 80 is the cabinet's threshold before the test changes it.
            compose.waitForText("80")
            compose.onNodeWithText("Open all doors").performClick()
            compose.onNodeWithText("Confirm").performClick()
            compose.waitFor { cabinet.doors.all { it.doorStatus == 0 } }
            compose.waitFor { latestToast() == "All doors opened" }
            compose.onNodeWithText("Restart cabinet").performClick()
            compose.onNodeWithText("Confirm").performClick()
            compose.waitFor { cabinet.restartCount == 1 }
            compose.waitFor { latestToast() == "Restart sent" }
            compose.onNodeWithText("Swap threshold").performClick()
            // The slider rounds 54.9 to 55: the label shows 55% and the backend receives 55.
            compose.onNodeWithTag("threshold_slider").performSemanticsAction(SemanticsActions.SetProgress) { it(54.9f) }
            compose.waitForText("55%")
            compose.onNodeWithText("Set to 55%").performClick()
            compose.waitFor { cabinet.threshold == 55 }
            compose.waitFor { latestToast() == "Swap threshold set" }
            // After the change, the Operations page shows the new value.
            compose.waitForText("55")
        }
    }

    @Test
    fun failedOperationShowsTheServersMessage() {
        compose.openMyCabinets().use {
            compose.openCabinet("CAB0002")
            compose.tab("Doors")
            compose.waitForText("Door 1")
            // The door went away after the detail was loaded: the backend refuses and says why.
            server.backend.state.cabinets.first { it.sn == "CAB0002" }.doors.removeAt(0)
            doorOperation(1, "Open door")
            compose.waitFor { latestToast() == "Door not found" }
        }
    }
}
