package com.dorravan.swapop.battery2

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import com.dorravan.swapop.BackendRule
import com.dorravan.swapop.waitFor
import com.dorravan.swapop.waitForText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** B7: the battery transactions (battery_transaction_route), its paging and its filter sheet, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class BatteryTransactionTest {
    private val server = BackendRule()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    /** The stand-in's transactions as it orders them (newest first), with [filter] applied. */
    private fun expected(filter: (backend.Transaction) -> Boolean = { true }) = server.backend.state.transactions
        .filter(filter).sortedWith(compareByDescending<backend.Transaction> { it.updTime }.thenByDescending { it.id }).map { it.sn }

    private fun shown(sn: String) = compose.onAllNodesWithText(sn).fetchSemanticsNodes().isNotEmpty()

    /**
     * Fails when the list cannot reach the row, so callers wrap it in runCatching where a page may
     * not have arrived yet.
     */
    private fun scrollTo(sn: String) = compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(sn))

    /**
     * The route's back action is not needed in these tests, so it does nothing.
     */
    private fun open() = compose.openRoute(server.backend, 5, "Battery transactions") {}

    @Test
    fun listsNewestFirstAndPagesToTheLastRecord() {
        open().use {
            val all = expected()
            compose.waitForText(all.first())
            // Before any scrolling, only the first page is loaded, so the footer cannot show yet.
            assertEquals(false, shown("No more records"))
            // Reaching the first page's end asks for the next one; its records follow.
            compose.onNode(hasScrollToIndexAction()).performScrollToIndex(20)
            // all[20] is the 21st record, which only the next page brings; the scroll is retried
            // until that page has arrived.
            compose.waitFor { runCatching { scrollTo(all[20]) }.isSuccess }
            scrollTo(all.last())
            // all.size is one past the last record, the position the footer row takes.
            compose.onNode(hasScrollToIndexAction()).performScrollToIndex(all.size)
            compose.waitForText("No more records")
        }
    }

    @Test
    fun filterSheetAppliesPhoneAndTypeAndCancelClearsIt() {
        open().use {
            compose.waitForText(expected().first())
            compose.onNodeWithContentDescription("Filter").performClick()
            compose.waitForText("Transaction query")
            compose.onNodeWithText("Operator phone").performTextInput("13800000001")
            // "All" is the type picker's current value; tapping it opens the list of types.
            compose.onNodeWithText("All").performClick()
            // Restricted to the popup, so the option is tapped rather than some matching text
            // outside it.
            compose.onNode(hasText("Operator bind") and hasAnyAncestor(isPopup())).performClick()
            compose.onNodeWithText("Confirm").performClick()
            val bound = expected { it.opPhone == "13800000001" && it.type == 4 }
            // When bound is empty, all() is true at once, so only the closing of the sheet is
            // waited for.
            compose.waitFor { bound.all { shown(it) } && !shown("Transaction query") }
            compose.waitForText("No more records")
            // Any record outside bound that is still on screen lands in this list and fails the
            // check.
            assertEquals(emptyList<String>(), expected().filter { it !in bound && shown(it) })

            compose.onNodeWithContentDescription("Filter").performClick()
            // Cancel clears the filters; the return of the newest three unfiltered records shows
            // that the list reloaded without them.
            compose.onNodeWithText("Cancel").performClick()
            compose.waitFor { expected().take(3).all { shown(it) } }
        }
    }

    @Test
    fun startTimeFromTheDateDialogKeepsOnlyLaterRecords() {
        open().use {
            compose.waitForText(expected().first())
            compose.onNodeWithContentDescription("Filter").performClick()
            compose.onNodeWithText("Start date").performClick()
            // The date dialog's Confirm (the sheet has one too): the dialog shows the wheels, which start at 2015.
            compose.onNode(hasText("Confirm") and hasAnyAncestor(hasAnyDescendant(hasText("2015")))).performClick()
            // The Start date label is replaced once the dialog hands back a date.
            compose.waitFor { !shown("Start date") }
            compose.onNodeWithText("Confirm").performClick()
            compose.waitForText("No more records")
            assertEquals(emptyList<String>(), expected().filter { shown(it) })
            assertEquals(emptyList<String>(), expected { it.updTime >= System.currentTimeMillis() })
        }
    }
}
