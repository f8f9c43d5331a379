/*
 * UI tests of four rider screens, each opened straight at its route with openRoute on the backend
 * that BackendRule runs, then checked both on screen and in the backend's state. The test body
 * runs inside openRoute's block. state is read afresh on every use, and rider looks a rider up by
 * phone, so the assertions see what the app's calls changed. field finds an input by its label,
 * and toastShown is polled inside waitFor because toasts appear after async calls.
 */
package com.dorravan.swapop.rider

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import com.dorravan.swapop.BackendRule
import com.dorravan.swapop.waitFor
import com.dorravan.swapop.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Send coupons, the free-deposit group, abnormal records, and one order's battery alarms and deltas (U4, U8, U6, U7). */
@RunWith(RobolectricTestRunner::class)
class RiderRecordsTest {
    private val server = BackendRule()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    private val state get() = server.backend.state
    /**
     * first throws NoSuchElementException when no rider has that phone.
     */
    private fun rider(phone: String) = state.riders.first { it.phone == phone }

    @Test
    fun sendCouponsAfterConfirming() = compose.openRoute(server.backend, "send_coupon_route") {
        compose.waitForText("Select a coupon type")
        // A blank phone is refused before anything is asked.
        compose.onNodeWithText("Send").performClick()
        compose.waitFor { toastShown("Please enter the phone number") }
        compose.field("Rider phone").performTextInput("13900000006")
        compose.onNodeWithText("Select a coupon type").performClick()
        compose.waitForText("Free swap")
        compose.onNodeWithText("Free swap").performClick()
        // performTextReplacement replaces whatever the field already holds.
        compose.field("Number of coupons").performTextReplacement("2")
        compose.onNodeWithText("Send").performClick()
        // The confirmation names the count, the coupon type and the phone before anything is sent.
        compose.waitForText("Send 2 × Free swap to 13900000006?")
        compose.onNodeWithText("Confirm").performClick()
        // The backend gains the coupons only after Confirm.
        compose.waitFor { rider("13900000006").coupons.size == 2 }
        assertEquals(listOf("Free swap", "Free swap"), rider("13900000006").coupons.map { it.typeString })
        compose.waitFor { toastShown("Coupons sent") }
    }

    @Test
    fun noCouponTypesShowsTheAlert() {
        // Cleared before the route opens, so the screen finds no coupon types on its first load.
        state.couponTypes.clear()
        compose.openRoute(server.backend, "send_coupon_route") {
            compose.waitForText("Action Unavailable")
            compose.onNodeWithText("No coupon types are currently configured for issuance.", substring = true).assertExists()
            compose.onNodeWithText("OK").performClick()
            compose.waitFor { compose.onAllNodesWithText("Action Unavailable").fetchSemanticsNodes().isEmpty() }
        }
    }

    @Test
    fun addRiderToGroupChecksPhoneAndGroup() = compose.openRoute(server.backend, "add_to_group_route") {
        compose.waitForText("Select a group")
        // The phone is checked before the group, so each missing field is reported in turn.
        compose.onNodeWithText("Add").performClick()
        compose.waitFor { toastShown("The phone number cannot be empty") }
        compose.field("Rider phone").performTextInput("13900000002")
        compose.onNodeWithText("Add").performClick()
        compose.waitFor { toastShown("Please select a group") }
        compose.onNodeWithText("Select a group").performClick()
        compose.waitForText("Staff")
        compose.onNodeWithText("Staff").performClick()
        compose.onNodeWithText("Add").performClick()
        compose.waitFor { toastShown("Added to the group") }
        // The rider now holds exactly the id of the chosen group.
        assertEquals(listOf(3L), rider("13900000002").groupIds)
    }

    @Test
    fun addingTwiceShowsTheServersMessage() = compose.openRoute(server.backend, "add_to_group_route") {
        compose.waitForText("Select a group")
        compose.field("Rider phone").performTextInput("13900000001")
        compose.onNodeWithText("Select a group").performClick()
        compose.waitForText("Campus riders")
        compose.onNodeWithText("Campus riders").performClick()
        compose.onNodeWithText("Add").performClick()
        // The rider is already in that group, so the server refuses and its message shows as a
        // toast.
        compose.waitFor { toastShown("Already in the group") }
        assertEquals(listOf(1L), rider("13900000001").groupIds)
        // After the refusal the form stays open.
        compose.waitForText("Free-deposit group")
    }

    @Test
    fun abnormalRecordsBySnAndPhoneRefreshAndOpenTheirDetail() = compose.openRoute(server.backend, "error_record_route") {
        // Nothing is asked for until a phone or SN is typed.
        compose.waitForText("No abnormal records")
        compose.field("Phone or SN").performTextInput("CAB0003")
        compose.waitForText("70027")
        compose.onNodeWithText("70026").assertExists()
        // A failed swap that came in since: pulling the list down shows it.
        state.swapRecords += backend.SwapRecord(70099, 10005, "13900000005", "CAB0003", "BAT0001", "BAT0002", 2, "Door did not open", 1792700000000)
        compose.onNode(hasScrollAction()).performTouchInput { swipeDown() }
        compose.waitForText("70099")
        // A phone: only that rider's failed swaps (not its successful 70008, not another rider's 70027).
        compose.field("Phone or SN").performTextReplacement("13900000003")
        compose.waitForText("70032")
        assertTrue(compose.onAllNodesWithText("70027").fetchSemanticsNodes().isEmpty())
        assertTrue(compose.onAllNodesWithText("70008").fetchSemanticsNodes().isEmpty())
        // The row opens its order's alarms (order number, then the rider's id).
        compose.onNodeWithText("70026").performClick()
        compose.waitForText("Low SOC on return")
        compose.onNodeWithText("Alarms (1)").assertExists()
    }

    @Test
    fun orderAlarmsAndLifeDeltas() = compose.openRoute(server.backend, "error_detail_route?order_sn=70026&phone=10003") {
        compose.waitForText("Low SOC on return")
        compose.onNodeWithText("Remind the rider to swap earlier").assertExists()
        compose.onNodeWithText("Alarms (1)").assertExists()
        // SOC 95 -> 8, distance 430 -> 479, 9 hours apart (the life records come by a call of their own).
        compose.waitForText("87")
        compose.onNodeWithText("49").assertExists()
        compose.onNodeWithText("9h 0min 0s").assertExists()
    }

    @Test
    fun oneLifeRecordKeepsThePlaceholders() = compose.openRoute(server.backend, "error_detail_route?order_sn=70003&phone=10003") {
        compose.waitForText("Alarms (2)")
        compose.onNodeWithText("Cell voltage imbalance").assertExists()
        // With a single life record there is nothing to subtract, so all nine delta fields keep
        // "-".
        assertEquals(9, compose.onAllNodesWithText("-").fetchSemanticsNodes().size)
    }
}
