/*
 * Covers putting cabinets on and off shelf. open grants or refuses location, saves a login and
 * launches MainActivity, then openRoute shows a shelf route inside the app's home screen. Tests
 * fill tagged fields, pick generated photos through the album result, submit, and wait for a toast
 * through toastIs. After a success they read the backend's cabinets, stored files and operation
 * logs. After a failure they check the message and that the form is enabled again. Native graphics
 * mode lets photos really be encoded, and the stored image be decoded.
 */
package com.dorravan.swapop.shelf

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.assertIsEnabled
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import com.dorravan.swapop.ui.HomeMapScreen
import com.dorravan.swapop.ui.LoginNavigator
import theme.AppThemes.AppTheme
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.dorravan.swapop.BackendRule
import com.dorravan.swapop.MainActivity
import com.dorravan.swapop.R
import com.dorravan.swapop.refuseLastPermissionRequest
import com.dorravan.swapop.saveLogin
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Shows the app's own navigation graph (HomeMapScreen with its graph) at [route] in MainActivity,
 * with the saved login's session: the workspace menu that leads to these routes is another feature's.
 */
fun openRoute(scenario: ActivityScenario<MainActivity>, route: String) {
    // setContent replaces whatever the activity shows with the home screen started at route.
    // Calling it again switches pages without a new launch.
    scenario.onActivity { activity ->
        activity.setContent {
            AppTheme {
                val navController = rememberNavController()
                val scope = rememberCoroutineScope()
                // remember keeps one LoginNavigator across recompositions, bound to this
                // NavController and coroutine scope.
                HomeMapScreen(remember { LoginNavigator(navController, scope) }, Modifier, route)
            }
        }
    }
}

/** C9 and C10: put a cabinet on shelf and off shelf, from MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShelfTest {
    private val server = BackendRule()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Resolves string resources with their format arguments, so messages are compared with the
     * app's own text.
     */
    private fun text(id: Int, vararg args: Any) = app.getString(id, *args)
    /**
     * single fails the test if the SN matches no cabinet or more than one.
     */
    private fun cabinet(sn: String) = server.backend.state.cabinets.single { it.sn == sn }
    /**
     * Each poll idles the main looper so posted toasts appear. showedToast matches any toast shown
     * so far, not only the latest.
     */
    private fun toastIs(message: String) = try {
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); ShadowToast.showedToast(message) }
    } catch (e: Throwable) {
        // On failure the message names the latest toast and how many were shown, which tells a
        // wrong message apart from no toast at all.
        throw AssertionError("toast '$message' not shown; latest: " + ShadowToast.getTextOfLatestToast() + " of " + ShadowToast.shownToastCount(), e)
    }

    private fun open(route: String, grantLocation: Boolean = true): ActivityScenario<MainActivity> {
        // Both location permissions are set before launch, since they must already hold when the
        // first screen asks.
        val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        if (grantLocation) shadowOf(app).grantPermissions(*location) else shadowOf(app).denyPermissions(*location)
        saveLogin(server.backend)
        return ActivityScenario.launch(MainActivity::class.java).also {
            compose.waitForText("Mine")
            // The map's request is answered before the route is opened, because a request made
            // while another is waiting is dropped.
            if (!grantLocation) refuseMapLocation(it)
            openRoute(it, route)
        }
    }

    /**
     * The map, the start screen, asks for the fine location first; it is refused there (a request made
     * while another waits is dropped) and its toast forgotten.
     */
    private fun refuseMapLocation(scenario: ActivityScenario<MainActivity>) {
        compose.waitUntil(30_000) {
            var asked = false
            // onActivity returns nothing, so the check is carried out through a local flag.
            scenario.onActivity { asked = shadowOf(it).lastRequestedPermission != null }
            asked
        }
        scenario.onActivity { refuseLastPermissionRequest(it) }
        shadowOf(Looper.getMainLooper()).idle()
        // Clears the refusal's toast, so later toastIs calls can only match toasts shown after
        // this point.
        ShadowToast.reset()
    }

    /** The submission left its loading state: no veil, the submit button enabled. */
    private fun formUsable() {
        // The loading veil's node disappears when the submission has finished.
        compose.waitUntil(30_000) { compose.onAllNodesWithTag("put_on_shelf_loading").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithTag("put_on_shelf_submit").assertIsEnabled()
    }

    /** A 1600x1200 photo (bigger than the 1000x1000 bound) picked from the album. */
    private fun pickPhoto(scenario: ActivityScenario<MainActivity>, colour: Int) {
        // The button is scrolled into view first, since the form can be longer than the screen.
        compose.onNodeWithTag("put_on_shelf_add_photo").performScrollTo().performClick()
        val file = File(app.cacheDir, "photo${System.nanoTime()}.png")
        file.outputStream().use {
            // A single-colour bitmap, written as a PNG at full quality.
            Bitmap.createBitmap(IntArray(1600 * 1200) { colour }, 1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // The add-photo tap must have started an album picker. It is answered with this file's
        // Uri.
        scenario.onActivity { activity ->
            val pick = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
    }

    @Test
    fun putOnShelf() {
        open("put_on_shelf_route").use { scenario ->
            // the location (the device's, from the setting) and its address
            compose.waitForText("Near 22.543000, 114.057000")
            compose.onNodeWithTag("put_on_shelf_sn").performTextInput("CAB0012")
            compose.onNodeWithTag("put_on_shelf_name").performTextInput("Bay Area Depot")
            pickPhoto(scenario, Color.RED)
            pickPhoto(scenario, Color.BLUE)
            // Waiting for two thumbnails makes sure both picks were handled before submitting.
            compose.waitUntil(30_000) { compose.onAllNodesWithTag("put_on_shelf_photo").fetchSemanticsNodes().size == 2 }
            compose.onNodeWithTag("put_on_shelf_submit").performScrollTo().performClick()
            toastIs(text(R.string.put_on_shelf_succeeded))
            val c = cabinet("CAB0012")
            assertTrue(c.onShelf)
            assertEquals("Bay Area Depot", c.name)
            assertEquals("Near 22.543000, 114.057000", c.address)
            // lonLat puts longitude first and drops trailing zeros, so the same point, 22.543 and
            // 114.057, is stored as "114.057,22.543".
            assertEquals("114.057,22.543", c.lonLat)
            val urls = c.urls.split(",")
            assertEquals(2, urls.size)
            // each photo was compressed (JPEG within 1000x1000) before it was stored
            val stored = server.backend.state.files[urls[0].substringAfterLast('/').substringBefore('.')]!!
            val image = android.graphics.BitmapFactory.decodeByteArray(stored, 0, stored.size)
            // The 1600x1200 photo is scaled to fit 1000x1000 with its 4:3 ratio kept, which gives
            // 1000x750.
            assertEquals(1000 to 750, image.width to image.height)
            // 0xFF 0xD8 is the JPEG start-of-image marker, so the stored bytes are JPEG rather
            // than the PNG that was picked.
            assertEquals(0xFF.toByte(), stored[0]); assertEquals(0xD8.toByte(), stored[1])
        }
    }

    @Test
    fun putOffShelf() {
        open("put_off_shelf_route").use {
            compose.onNodeWithTag("put_off_shelf_sn").performTextInput("CAB0002")
            compose.onNodeWithTag("put_off_shelf_reason").performTextInput("Moved to the depot")
            compose.onNodeWithTag("put_off_shelf_confirm").performClick()
            toastIs(text(R.string.put_off_shelf_succeeded))
            assertFalse(cabinet("CAB0002").onShelf)
            // The off-shelf reason is recorded as the description of the latest operation log.
            assertEquals("Moved to the depot", server.backend.state.opLogs.last().des)
        }
    }

    @Test
    fun emptySnAndFailuresAreShown() {
        open("put_on_shelf_route").use { scenario ->
            compose.waitForText("Near 22.543000, 114.057000")
            // Submitted with the SN field still empty.
            compose.onNodeWithTag("put_on_shelf_submit").performScrollTo().performClick()
            toastIs(text(R.string.shelf_sn_empty))
            // no photo: the upload fails, its message shows and the form is usable again
            compose.onNodeWithTag("put_on_shelf_sn").performTextInput("CAB0012")
            compose.onNodeWithTag("put_on_shelf_submit").performScrollTo().performClick()
            // This message is the backend's own text, so it is matched as a literal rather than a
            // resource.
            toastIs("No files uploaded")
            formUsable()
            // an unknown cabinet: the request fails with its message
            compose.onNodeWithTag("put_on_shelf_sn").performScrollTo().performTextInput("X")
            // performTextInput appended X, so the SN reads CAB0012X, which matches no cabinet. A
            // photo is added so the failure comes from the cabinet lookup.
            pickPhoto(scenario, Color.GREEN)
            compose.waitUntil(30_000) { compose.onAllNodesWithTag("put_on_shelf_photo").fetchSemanticsNodes().size == 1 }
            compose.onNodeWithTag("put_on_shelf_submit").performScrollTo().performClick()
            toastIs("Cabinet not found")
            formUsable()
            // single proves CAB0012 is in the seed, and neither failed submission put it on shelf.
            assertFalse(cabinet("CAB0012").onShelf)
        }
    }

    @Test
    fun refusedLocationAndEmptyOffShelfSn() {
        open("put_on_shelf_route", grantLocation = false).use { scenario ->
            compose.waitUntil(20_000) {
                // frames (and so the screen's effects) come as the main looper's clock moves on
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                // lastRequestedPermission is null until a request has been made, and the safe
                // calls keep the flag false until then.
                var asked = false
                // reading the screen brings the composition (and its effects) up to date
                compose.onAllNodesWithTag("put_on_shelf_address").fetchSemanticsNodes()
                // the form asks for the fine and the coarse location (the map asked for the fine one alone)
                scenario.onActivity {
                    asked = shadowOf(it).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.ACCESS_COARSE_LOCATION) == true
                }
                asked
            }
            scenario.onActivity { activity ->
                val asked = shadowOf(activity).lastRequestedPermission
                // -1 is PackageManager.PERMISSION_DENIED, so every requested permission is
                // refused.
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { -1 })
            }
            toastIs(text(R.string.permission_not_enough))
            // With the location refused, the same activity is switched to the off-shelf page.
            openRoute(scenario, "put_off_shelf_route")
            compose.onNodeWithTag("put_off_shelf_confirm").performClick()
            // Confirming with an empty SN gives the same message as the on-shelf form.
            toastIs(text(R.string.shelf_sn_empty))
        }
    }
}
