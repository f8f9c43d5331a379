/*
 * Drives the rider tools in the running app. Each test opens one route with openRoute, fills the
 * form through submit or field, and waits for the result toast or text. It then reads the
 * backend's state to check that riders and batteries were changed, or left alone, as the screen
 * reported. One bind page serves bind, unbind and exchange, chosen by its type query parameter.
 */
package com.dorravan.swapop.rider

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.dorravan.swapop.BackendRule
import com.dorravan.swapop.ui.features.workspace.user.viewotp.ViewOtpDestination
import com.dorravan.swapop.waitFor
import com.dorravan.swapop.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Bind, unbind and exchange a battery, the one-time code, and plans and coupons (U1, U2, U3, U5, U9). */
@RunWith(RobolectricTestRunner::class)
class RiderToolsTest {
    private val server = BackendRule()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    /**
     * A getter, so every read goes back to the backend's state as it is at that moment.
     */
    private val state get() = server.backend.state
    /**
     * first throws if the seed has no rider with that phone, which fails the test at once.
     */
    private fun rider(phone: String) = state.riders.first { it.phone == phone }
    private fun battery(sn: String) = state.batteries.first { it.sn == sn }

    /**
     * SNs go into the Battery SN fields in order, so the first SN fills the first field. With no
     * SNs the fields keep whatever the page already holds, such as a scanned SN.
     */
    private fun submit(phone: String, vararg sns: String, remark: String? = null) {
        compose.field("Rider phone").performTextInput(phone)
        sns.forEachIndexed { i, sn -> compose.field("Battery SN", i).performTextInput(sn) }
        remark?.let { compose.field("Remark (optional)").performTextInput(it) }
        compose.onNodeWithText("Confirm write").performClick()
    }

    @Test
    fun bindBatteryToRider() = compose.openRoute(server.backend, "battery_bind_route?type=bind") {
        compose.waitForText("Bind battery")
        submit("13900000006", "BAT0006", remark = "new rider")
        // The write and its toast arrive asynchronously, so the state is only read after the toast
        // has shown.
        compose.waitFor { toastShown("Battery bound") }
        assertEquals("BAT0006", rider("13900000006").batterySn)
        assertEquals("13900000006", battery("BAT0006").phone)
    }

    @Test
    fun unbindBatteryFromRider() = compose.openRoute(server.backend, "battery_bind_route?type=unbind") {
        compose.waitForText("Unbind battery")
        submit("13900000005", "BAT0005")
        compose.waitFor { toastShown("Battery unbound") }
        // Unbinding clears the link on both sides: the rider's battery and the battery's phone.
        assertNull(rider("13900000005").batterySn)
        assertNull(battery("BAT0005").phone)
    }

    @Test
    fun exchangeRidersBattery() = compose.openRoute(server.backend, "battery_bind_route?type=change_bind") {
        compose.waitForText("Exchange battery")
        // The old battery's field comes first, then the new one's.
        submit("13900000004", "BAT0004", "BAT0007")
        compose.waitFor { toastShown("Battery exchanged") }
        // The rider moves to the new battery, the old one is left without a phone, and the new one
        // points back at the rider.
        assertEquals("BAT0007", rider("13900000004").batterySn)
        assertNull(battery("BAT0004").phone)
        assertEquals("13900000004", battery("BAT0007").phone)
    }

    @Test
    fun refusedBindShowsTheServersMessageAndScanFillsTheSn() =
        compose.openRoute(server.backend, "battery_bind_route?type=bind") { scenario ->
            compose.waitForText("Bind battery")
            // A scanned QR link gives its sn parameter.
            compose.onNodeWithText("Scan").performClick()
            scenario.onActivity { activity ->
                val started = shadowOf(activity).nextStartedActivityForResult
                assertEquals("com.dorravan.swapop.ui.features.scanner.ScanQrCodeActivity", started.intent.component!!.className)
                shadowOf(activity).receiveResult(
                    started.intent, Activity.RESULT_OK, Intent().putExtra("scan_result", "https://swap.example/b?sn=BAT0001&v=2"),
                )
            }
            // The SN field now shows the value taken from the scanned link's sn query parameter.
            compose.waitForText("BAT0001")
            // No SN is typed, so the scanned SN is the one submitted.
            submit("13900000006")
            compose.waitFor { toastShown("Battery BAT0001 is already bound to 13900000001") }
            // The refusal keeps the bind page open and leaves the rider without a battery.
            compose.onNodeWithText("Bind battery").assertExists()
            assertNull(rider("13900000006").batterySn)
        }

    @Test
    fun oneTimeCodeByPhoneAndAgain() = compose.openRoute(server.backend, ViewOtpDestination) {
        compose.waitForText("Look up")
        compose.onNodeWithText("Look up").performClick()
        compose.waitFor { toastShown("Please enter the phone number") }
        compose.field("Rider phone").performTextInput("13900000001")
        compose.onNodeWithText("Look up").performClick()
        // The backend issues the code, so waiting on its state gives the value the page must then
        // show.
        compose.waitFor { rider("13900000001").otp != null }
        val first = rider("13900000001").otp!!
        compose.waitForText(first)
        compose.onNodeWithText("Request again").performClick()
        // Requesting again must replace the code, so the wait only ends once it differs from the
        // first one.
        compose.waitFor { rider("13900000001").otp != first }
        compose.waitForText(rider("13900000001").otp!!)
        assertNotEquals(first, rider("13900000001").otp)
    }

    @Test
    fun planAndCouponsByPhone() = compose.openRoute(server.backend, "plan_coupon_route") {
        compose.waitForText("Plans and coupons")
        compose.field("Rider phone").performTextInput("13900000003")
        compose.onNodeWithText("Search").performClick()
        compose.waitForText("Wang Fang")
        compose.onNodeWithText("Monthly Unlimited").assertExists()
        compose.onNodeWithText("30 days · 999 swaps").assertExists()
        compose.onNodeWithText("BAT0003").assertExists()
        compose.onNodeWithText("Battery SN").assertExists()
        compose.onNodeWithText("Coupons (3)").assertExists()
        compose.onNodeWithText("10% off plan").assertExists()
        // An unknown rider clears the result.
        compose.field("Rider phone").performTextInput("9")
        // performTextInput appended 9 to the number already typed, and the longer number matches
        // no rider.
        compose.onNodeWithText("Search").performClick()
        // The result is cleared once the rider's name no longer appears on any node.
        compose.waitFor { compose.onAllNodesWithText("Wang Fang").fetchSemanticsNodes().isEmpty() }
    }
}
