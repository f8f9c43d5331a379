/*
 * Runs the login and account screens from a real MainActivity launch. Each test gets its own
 * BackendRule instance. Some tests start with no saved login, pass the privacy dialog through
 * agreeToPrivacy and fill the form through fillLogin. Others save a login first with saveLogin and
 * start on the main screen. Results are read from the screen, from toasts through latestToast, and
 * from the backend's tokens and the saved token. Each scenario is closed by use, so one test may
 * launch the activity more than once.
 */
package com.dorravan.swapop.start

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import com.dorravan.swapop.BackendRule
import com.dorravan.swapop.MERCHANT_CODE
import com.dorravan.swapop.MainActivity
import com.dorravan.swapop.OPERATOR_PASSWORD
import com.dorravan.swapop.OPERATOR_PHONE
import com.dorravan.swapop.saveLogin
import com.dorravan.swapop.latestToast
import com.dorravan.swapop.savedToken
import com.dorravan.swapop.waitFor
import com.dorravan.swapop.ui.widget.countrycodechooser.CountryCodeChooserActivity
import com.dorravan.swapop.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start and account jobs (S1 to S8), from MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val server = BackendRule()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    /**
     * Each call starts a new MainActivity, and the caller closes it with use.
     */
    private fun launch(): ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java)

    private fun agreeToPrivacy() {
        // The privacy dialog must be accepted before the login form can be used.
        compose.waitForText("同意")
        compose.onNodeWithText("同意").performClick()
    }

    private fun fillLogin(phone: String, password: String) {
        compose.onNodeWithText("Phone").performTextInput(phone)
        compose.onNodeWithText("Password").performTextInput(password)
        // The merchant code is always the shared constant, so only the phone and password vary
        // between tests.
        compose.onNodeWithText("Merchant code").performTextInput(MERCHANT_CODE)
    }

    @Test
    fun launchShowsLoginPageOrMainScreenBySavedLogin() {
        launch().use {
            // No login has been saved yet, so the app opens on the login page.
            compose.waitForText("Operator login")
        }
        // The login is saved between the two launches, so only the second one starts on the main
        // screen.
        saveLogin(server.backend)
        launch().use {
            compose.waitForText("Workspace")
            compose.onNodeWithText("Mine").assertExists()
        }
    }

    @Test
    fun loginWithGoodAccountReachesMainScreen() {
        launch().use {
            agreeToPrivacy()
            fillLogin(OPERATOR_PHONE, OPERATOR_PASSWORD)
            compose.onNodeWithText("Log in").performClick()
            compose.waitForText("Workspace")
            // The token saved on the device must be one the backend issued.
            assertTrue(server.backend.state.tokens.containsKey(savedToken()))
        }
    }

    @Test
    fun loginChecksFieldsAndTerms() {
        launch().use {
            agreeToPrivacy()
            compose.onNodeWithText("Log in").performClick()
            compose.waitForText("The account cannot be empty")
            compose.onNodeWithText("Phone").performTextInput(OPERATOR_PHONE)
            compose.onNodeWithText("Log in").performClick()
            compose.waitForText("The password cannot be empty")
            compose.onNodeWithText("Password").performTextInput(OPERATOR_PASSWORD)
            // This tap leaves the terms unaccepted, as the toast expected next shows.
            compose.onNodeWithTag("agree").performClick()
            compose.onNodeWithText("Log in").performClick()
            compose.waitFor { latestToast() == "Please agree to the privacy policy first" }
            // No login went through, so the backend holds no token.
            assertTrue(server.backend.state.tokens.isEmpty())
        }
    }

    @Test
    fun refusedLoginShowsTheServersMessage() {
        launch().use {
            agreeToPrivacy()
            fillLogin(OPERATOR_PHONE, "wrong")
            compose.onNodeWithText("Log in").performClick()
            compose.waitFor { latestToast() == "Wrong account or password" }
            // A refused login stays on the login page.
            compose.onNodeWithText("Operator login").assertExists()
        }
    }

    @Test
    fun dialCodeComesFromTheChooser() {
        launch().use { scenario ->
            agreeToPrivacy()
            // Tapping the dial code must start the chooser for a result, and its answer is
            // supplied by hand below.
            compose.onNodeWithText("+86").performClick()
            scenario.onActivity { activity ->
                val started = shadowOf(activity).nextStartedActivityForResult
                assertEquals(CountryCodeChooserActivity::class.java.name, started.intent.component!!.className)
                shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("COUNTRY_CODE", "+62"))
            }
            compose.waitForText("+62")
        }
        // The chooser is then checked on its own, launched for a result so the code it returns can
        // be read.
        ActivityScenario.launchActivityForResult(CountryCodeChooserActivity::class.java).use { chooser ->
            compose.waitForText("Indonesia", substring = true)
            compose.onNodeWithText("Indonesia", substring = true).performClick()
            // Picking a row finishes the chooser with RESULT_OK and the chosen code under
            // COUNTRY_CODE.
            assertEquals(Activity.RESULT_OK, chooser.result.resultCode)
            assertEquals("+62", chooser.result.resultData.getStringExtra("COUNTRY_CODE"))
        }
    }

    @Test
    fun logoutReturnsToLoginPage() {
        saveLogin(server.backend)
        // The token is read before launch so it can be looked up in the backend after logging out.
        val token = savedToken()
        launch().use {
            compose.waitForText("Mine")
            compose.onNodeWithText("Mine").performClick()
            compose.waitForText("Test Operator")
            compose.onNodeWithText("Log out").performClick()
            compose.waitForText("Operator login")
            // Logging out removed the token from the backend.
            assertFalse(server.backend.state.tokens.containsKey(token))
        }
    }

    @Test
    fun expiredLoginReturnsToLoginPage() {
        // With this saved token, logging out still ends on the login page.
        saveLogin(server.backend, token = "expired-token")
        launch().use {
            compose.waitForText("Mine")
            compose.onNodeWithText("Mine").performClick()
            compose.onNodeWithText("Log out").performClick()
            compose.waitForText("Operator login")
            // The saved token is emptied as the login page returns.
            assertEquals("", savedToken())
        }
    }

    @Test
    fun tabsAndCompliancePage() {
        saveLogin(server.backend)
        launch().use { scenario ->
            compose.waitForText("Workspace")
            compose.onNodeWithText("Workspace").performClick()
            // assertIsSelected checks the tab's selected state, not only that the click landed.
            compose.onNodeWithText("Workspace").assertIsSelected()
            compose.onNodeWithText("Mine").performClick()
            compose.onNodeWithText("Mine").assertIsSelected()
            compose.onNodeWithText("Privacy and compliance").performClick()
            compose.waitForText("APP 备案号", substring = true)
            // Going back from the compliance page returns to the Mine page, where Log out shows.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.waitForText("Log out")
        }
    }
}
