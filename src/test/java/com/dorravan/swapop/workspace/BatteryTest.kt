/*
 * Drives the battery query and battery detail screens through MainActivity under Robolectric, with
 * a BackendRule serving the data that each test reads and changes through server.backend.state.
 * The UI tests save a login, launch the activity, walk to the list or to one battery's detail
 * through the compose rule, and then check rendered text, toasts, started intents or the changes a
 * command left in the backend's state. The last two tests build the view models directly over a
 * BatteryRepo and run the main looper by hand. Edits to the backend's state are always made inside
 * synchronized(state).
 */
package com.dorravan.swapop.workspace

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.dorravan.swapop.SingletonComponentImpl
import com.dorravan.swapop.BackendRule
import com.dorravan.swapop.MainActivity
import com.dorravan.swapop.SwapOpApp
import com.dorravan.swapop.data.repo.BatteryRepo
import com.dorravan.swapop.data.source.remote.SwapRemoteDataSource
import com.dorravan.swapop.latestToast
import com.dorravan.swapop.saveLogin
import com.dorravan.swapop.ui.features.workspace.battery.query.BatteryQueryLoadLambda
import com.dorravan.swapop.ui.features.workspace.battery.query.BatteryQueryViewModel
import com.dorravan.swapop.ui.features.workspace.battery.settings.ActionHandler
import com.dorravan.swapop.ui.features.workspace.battery.settings.BatteryDetailViewModel
import com.dorravan.swapop.ui.features.workspace.battery.settings.BatteryOpType
import com.dorravan.swapop.ui.features.workspace.battery.settings.OperationTarget
import com.dorravan.swapop.waitFor
import com.dorravan.swapop.waitForText
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The battery tools (B1 to B5), from MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BatteryTest {
    private val server = BackendRule()
    private val compose = createEmptyComposeRule()

    /**
     * The server is the outer rule, so the backend is up before the compose rule starts and is
     * still up until the compose rule has finished.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    /**
     * This getter reads server.backend.state again on every access instead of keeping a copy.
     */
    private val state get() = server.backend.state
    /**
     * first throws NoSuchElementException when no battery has this sn, so a test fails at once on
     * a wrong sn. After the sn is renamed, as in failedCommandShowsTheServersMessage, only the new
     * sn finds the battery.
     */
    private fun battery(sn: String) = state.batteries.first { it.sn == sn }

    /** Logs in, opens the workspace tab and its Battery query tool. */
    private fun openBatteryList(): ActivityScenario<MainActivity> {
        // The login is saved before the launch because the next step waits for the Workspace tab
        // without passing any login screen.
        saveLogin(server.backend)
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.waitForText("Workspace")
        compose.onNodeWithText("Workspace").performClick()
        compose.waitForText("Battery query")
        compose.onNodeWithText("Battery query").performScrollTo().performClick()
        // BAT0001 appears only once the first page of the list has loaded.
        compose.waitForText("BAT0001")
        return scenario
    }

    /** Opens the detail of [sn] from the list, found by its QR code. */
    private fun openDetail(sn: String): ActivityScenario<MainActivity> = openBatteryList().also {
        search(battery(sn).qrCode)
        // The list's row count is one more than the number of batteries shown (21 for a page of
        // 20), so 2 means the search left exactly one battery.
        compose.waitFor { listRows() == 2 }
        compose.onNodeWithText(sn).performClick()
        compose.waitForText("Battery detail")
        compose.waitForText(sn)
    }

    private fun search(key: String) {
        // onNode expects exactly one node with a set-text action, which here is the search field.
        // The key replaces the field's text instead of being appended to it.
        compose.onNode(hasSetTextAction()).performTextReplacement(key)
        compose.onNodeWithText("Search").performClick()
    }

    /**
     * Reads the CollectionInfo row count from the single scrollable list instead of counting
     * visible rows, so batteries that are off screen are counted too.
     */
    private fun listRows() = compose.onNode(hasScrollToIndexAction()).fetchSemanticsNode()
        .config[SemanticsProperties.CollectionInfo].rowCount

    @Test
    fun listPagesSearchesAndRefreshes() {
        openBatteryList().use {
            // 21 rows means the first page of 20 batteries plus the one extra row.
            compose.waitFor { listRows() == 21 }
            // Scrolling to index 20 reaches the end of the list, which loads the second page. That
            // page holds 10 batteries, so the count becomes 31.
            compose.onNode(hasScrollToIndexAction()).performScrollToIndex(20)
            compose.waitFor { listRows() == 31 }
            compose.onNode(hasScrollToIndexAction()).performScrollToIndex(29)
            compose.waitForText("BAT0030")
            // A QR code also finds a battery, and the match shows that battery's sn, BAT0007.
            search("QR26100007")
            compose.waitFor { listRows() == 2 }
            compose.onNodeWithText("BAT0007").assertExists()
            search("nothing")
            compose.waitForText("No batteries")
            // An empty key brings back the full list.
            search("")
            compose.waitForText("BAT0001")
            // The user name is changed only in the backend, so the new label can appear only after
            // the swipe-down refresh fetches the list again.
            synchronized(state) { battery("BAT0001").userName = "Zhou Min" }
            compose.onNode(hasScrollToIndexAction()).performTouchInput { swipeDown() }
            compose.waitForText("User: Zhou Min")
        }
    }

    @Test
    fun detailShowsTheBattery() {
        openDetail("BAT0001").use {
            // Waits for one field of the loaded detail, so the following assertions can check all
            // the others at once.
            compose.waitForText("3.293V")
            listOf("QR26100001", "86", "Online", "Activated", "Charging", "Vendor 2", "48V 30Ah", "299.00", "Li Wei",
                "13900000001", "Bay Area Energy Co.", "114.050037,22.540053", "3.288V").forEach {
                compose.onNodeWithText(it).assertExists()
            }
            // onAllNodesWithText matches the whole text by default, so nodes such as Online do not
            // count toward the two.
            assertEquals(2, compose.onAllNodesWithText("On").fetchSemanticsNodes().size)
        }
    }

    /** The choosers the activity started (the home map asks for the location permission too). */
    private fun startedChoosers(activity: MainActivity) =
        generateSequence { shadowOf(activity).nextStartedActivity }.filter { it.action == Intent.ACTION_CHOOSER }.toList()

    @Test
    fun positionOpensInAMapApp() {
        val app = ApplicationProvider.getApplicationContext<SwapOpApp>()
        // Installing the package in Robolectric's package manager makes the position dialog offer
        // that app by name, next to the entry for another map app.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.autonavi.minimap" })
        openDetail("BAT0002").use { scenario ->
            compose.onNodeWithContentDescription("Battery position").performClick()
            compose.onNodeWithText("Another map app").assertExists()
            compose.onNodeWithText("Amap").performClick()
            // The picked app itself opens the place, with no chooser.
            scenario.onActivity { activity ->
                val view = generateSequence { shadowOf(activity).nextStartedActivity }.single { it.action == Intent.ACTION_VIEW }
                // single fails unless exactly one ACTION_VIEW intent was started, and that intent
                // must name the picked package.
                assertEquals("com.autonavi.minimap", view.`package`)
                // The geo URI gives the point twice, as the location and inside q, followed by a
                // URL-encoded label.
                assertEquals("geo:22.540106,114.050074?q=22.540106,114.050074(Battery%20position)", view.dataString)
            }
        }
    }

    @Test
    fun positionNeedsCoordinates() {
        // The coordinates are removed before the detail is opened, so the screen loads the battery
        // without them.
        synchronized(state) { battery("BAT0003").lonLat = null }
        openDetail("BAT0003").use { scenario ->
            compose.onNodeWithContentDescription("Battery position").performClick()
            compose.waitFor { latestToast() == "No coordinates available" }
            compose.onNodeWithText("Another map app").assertDoesNotExist()
            // With no coordinates, no chooser is started either.
            scenario.onActivity { assertTrue(startedChoosers(it).isEmpty()) }
        }
    }

    /**
     * Opens the Operation menu, then the group, then the choice, and waits for each one to appear
     * before clicking it.
     */
    private fun runCommand(group: String, choice: String) {
        compose.onNodeWithText("Operation").performClick()
        compose.waitForText(group)
        compose.onNodeWithText(group).performClick()
        compose.waitForText(choice)
        compose.onNodeWithText(choice).performClick()
    }

    @Test
    fun restartReachesTheBattery() {
        openDetail("BAT0004").use {
            runCommand("Restart", "Restart BMS")
            compose.waitFor { battery("BAT0004").restarts.isNotEmpty() }
            runCommand("Restart", "Restart all")
            // The targets sent in order show that BMS is sent as 2 and all as 0.
            compose.waitFor { battery("BAT0004").restarts.map { it.target } == listOf(2, 0) }
            // Restart DTU is a real choice (failedCommandShowsTheServersMessage uses it), so its
            // absence shows that the menu closed after the choice.
            compose.onNodeWithText("Restart DTU").assertDoesNotExist()
        }
    }

    @Test
    fun chargeSwitchChangesTheBattery() {
        openDetail("BAT0005").use {
            runCommand("Charge switch", "Charge off")
            // Charge off clears only cfet and leaves dfet at 1.
            compose.waitFor { battery("BAT0005").cfet == "0" && battery("BAT0005").dfet == "1" }
            compose.onNodeWithText("Hardware info").performClick()
            // After the change, the Hardware info section shows the switch as Off.
            compose.waitForText("Off")
            runCommand("Charge switch", "Charge and discharge off")
            compose.waitFor { battery("BAT0005").dfet == "0" }
        }
    }

    @Test
    fun failedCommandShowsTheServersMessage() {
        openDetail("BAT0006").use {
            // The battery is renamed and its QR code is blanked while the detail still holds the
            // old sn, so the backend can no longer find it by either key. The command then fails,
            // and its message is shown as a toast.
            synchronized(state) { battery("BAT0006").sn = "BAT0006-GONE"; battery("BAT0006-GONE").qrCode = "" }
            runCommand("Restart", "Restart DTU")
            compose.waitFor { latestToast() == "Battery not found" }
        }
    }

    /**
     * The login is saved so the repo's requests are sent as a logged-in operator. The data source
     * comes from the app's own component, so it uses the same setup as the running app.
     */
    private fun repo(): BatteryRepo {
        saveLogin(server.backend)
        val app = ApplicationProvider.getApplicationContext<SwapOpApp>()
        return BatteryRepo((app.generatedComponent() as SingletonComponentImpl).remoteDataSourceProvider.get() as SwapRemoteDataSource)
    }

    /**
     * Polls for up to 30 seconds and fails the assertion when the time runs out. Each round idles
     * the main looper, so work posted to the main thread runs, and sleeps briefly so that work off
     * the main thread can make progress.
     */
    private fun waitMain(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            assertTrue(System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun pagingStopsAfterAShortPage() {
        val vm = BatteryQueryViewModel(repo())
        // Creating the view model loads the first page by itself, with no load call.
        waitMain { vm.state.value.batteries.size == 20 }
        // Here an argument of 1 loads the next page and 0 refreshes, as the waits that follow
        // show.
        BatteryQueryLoadLambda(vm, 1).invoke()
        waitMain { vm.state.value.batteries.size == 30 && !vm.state.value.isLoadingMore }
        // The second page held 10 items, fewer than 20, which clears hasMore.
        assertFalse(vm.hasMore)
        BatteryQueryLoadLambda(vm, 1).invoke()
        // With hasMore false, another next-page call does not move pageNumber past 2.
        assertEquals(2, vm.pageNumber)
        BatteryQueryLoadLambda(vm, 0).invoke()
        // The refresh goes back to a first page of 20 and sets hasMore again.
        waitMain { vm.hasMore && !vm.state.value.isRefreshing && vm.state.value.batteries.size == 20 }
        assertEquals((1..20).map { "BAT%04d".format(it) }, vm.state.value.batteries.map { it.sn })
    }

    @Test
    fun commandsNeedAnSn() {
        val repo = repo()
        for (sn in listOf(null, "", " ", "BAT0001")) {
            // Covers a missing sn, an empty sn, a blank sn and a real sn, each held under the "sn"
            // key.
            val vm = BatteryDetailViewModel(SavedStateHandle(mapOf("sn" to sn)), repo)
            // The children of the scope's Job are the coroutines the view model has launched and
            // that are still running.
            val jobs = vm.viewModelScope.coroutineContext[Job]!!
            // Waits for the view model's own start-up work to finish, so that any child left
            // afterwards comes from the command.
            waitMain { jobs.children.none() }
            ActionHandler(vm, BatteryOpType.RESTART, OperationTarget.ALL.code())
            // Only the real sn leads to a launched coroutine; null, empty and blank sns start
            // nothing.
            assertEquals(sn == "BAT0001", jobs.children.any())
        }
    }
}
