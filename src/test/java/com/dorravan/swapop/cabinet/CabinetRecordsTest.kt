package com.dorravan.swapop.cabinet

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import backend.OpLog
import com.dorravan.swapop.BackendRule
import com.dorravan.swapop.saveLogin
import com.dorravan.swapop.waitForText
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A cabinet's operation log and swap records (C7, C8), opened from its detail, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CabinetRecordsTest {
    private val server = BackendRule()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    private val state get() = server.backend.state

    @Before
    fun login() = saveLogin(server.backend)

    /**
     * page is the label of an entry on the Records tab; it is waited for before the tap.
     */
    private fun openRecords(page: String) {
        compose.openCabinet("CAB0001")
        compose.tab("Records")
        compose.waitForText(page)
        compose.onNodeWithText(page).performClick()
    }

    /** Whether scrolling through the whole list finds [text]. */
    private fun listHas(text: String) = runCatching { compose.onNodeWithTag("paging_list").performScrollToNode(hasText(text)) }.isSuccess

    @Test
    fun operationLogPagesNewestFirstAndRefreshes() {
        // CAB0001 has 25 operations: the newest leads, the oldest comes with the second page of 20.
        val logs = state.opLogs.filter { it.sn == "CAB0001" }.sortedBy { it.time }
        logs.last().des = "Newest entry"
        logs.first().des = "Oldest entry"
        compose.openMyCabinets().use {
            openRecords("Operation log")
            compose.waitForText("Newest entry")
            compose.onNodeWithText("Newest entry").assertIsDisplayed()
            compose.scrollTo("paging_list", "Oldest entry")
            compose.scrollTo("paging_list", "No more records")
            // An operation made meanwhile shows after pulling the log down.
            state.opLogs += OpLog(999, "CAB0001", 1, "Fresh entry", 3, "Test Operator", 1, logs.last().time + 1, "04")
            // The added entry's time is one past the newest, so after the refresh it leads the
            // list; the swipe is made at the top, which this scroll ensures.
            compose.onNodeWithTag("paging_list").performScrollToIndex(0)
            compose.onNodeWithTag("paging_list").performTouchInput { swipeDown() }
            compose.waitForText("Fresh entry")
        }
    }

    @Test
    fun swapRecordsAllOrSuccessfulOnly() {
        // 25 records of CAB0001 (19 successful); the oldest comes only with the second page of all.
        state.swapRecords.filter { it.sn == "CAB0001" }.minBy { it.time }.bidIn = "BAT-OLDEST"
        // minBy above throws if CAB0001 has no swap records; the oldest one's bidIn marks the end
        // of the second page.
        compose.openMyCabinets().use {
            openRecords("Swap records")
            compose.waitForText("Swap succeeded")
            compose.scrollTo("paging_list", "BAT-OLDEST")
            // Before filtering, the list of all records includes failed swaps.
            assertTrue(listHas("Swap failed"))
            compose.onNodeWithText("Successful").performClick()
            // Scrolling to the footer loads every page of the successful-only list, so the listHas
            // checks below search all of it.
            compose.scrollTo("paging_list", "No more records")
            // With 19 of 25 records successful, the other 6 must be gone once the filter is on.
            assertTrue(!listHas("Swap failed") && !listHas("Swapping") && listHas("Swap succeeded"))
        }
    }
}
