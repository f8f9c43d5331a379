/*
 * UI tests of the home map, launched from MainActivity with a saved login against the backend that
 * BackendRule runs. The map is a classic MapView inside the window, so the tests find it by
 * walking the view tree, and they find markers as views whose tag is a Marker whose object is a
 * CabinetOnMap. The map SDK's location client is steered through a system property, which
 * clearLocation removes after every test so it cannot leak into the next one. Each test works out
 * the expected markers from the backend's state, or changes that state and presses Refresh.
 */
package com.dorravan.swapop.map

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.dorravan.swapop.BackendRule
import com.dorravan.swapop.MainActivity
import com.dorravan.swapop.R
import com.dorravan.swapop.latestToast
import com.dorravan.swapop.refuseLastPermissionRequest
import com.dorravan.swapop.saveLogin
import com.dorravan.swapop.ui.features.map.CabinetOnMap
import com.dorravan.swapop.waitFor
import com.dorravan.swapop.waitForText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home map jobs (M1 to M4), from MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MapTest {
    private val server = BackendRule()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun clearLocation() {
        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY)
    }

    /**
     * Depth first: the root comes before its children, and children are visited in index order.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun <T> onMap(scenario: ActivityScenario<MainActivity>, block: (MapView) -> T): T {
        var result: T? = null
        // onActivity runs the block on the main thread and returns only after it finishes, so
        // result is set by the time it is read; single() throws unless the window holds exactly
        // one MapView.
        scenario.onActivity { a -> result = block(views(a.window.decorView).filterIsInstance<MapView>().single()) }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /** The marker views on the map, by the SN of their cabinet. */
    private fun markers(scenario: ActivityScenario<MainActivity>): Map<String, View> = onMap(scenario) { map ->
        views(map).filter { it.tag is Marker }.associateBy { ((it.tag as Marker).`object` as CabinetOnMap).sn }
    }

    /** Every marker stands at its cabinet's place (the backend's lonLat is "lon,lat"). */
    private fun assertMarkersAtTheirCabinets(scenario: ActivityScenario<MainActivity>) {
        for ((sn, view) in markers(scenario)) {
            // The backend stores "lon,lat", while LatLng takes latitude first, so the two values
            // are swapped here.
            val (lon, lat) = server.backend.state.cabinets.single { it.sn == sn }.lonLat.split(",").map { it.toDouble() }
            assertEquals(sn, LatLng(lat, lon), (view.tag as Marker).position)
        }
    }

    private fun tapMarker(scenario: ActivityScenario<MainActivity>, sn: String) {
        // Clicking the marker's view on the main thread, as a tap would.
        scenario.onActivity { markers(scenario).getValue(sn).performClick() }
    }

    /** Logs in (a saved login), with the location permission granted, and waits for the markers. */
    private fun launchMap(): ActivityScenario<MainActivity> {
        // Granted before launch, so the map starts without asking for the permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        saveLogin(server.backend)
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        // Waits both for the MapView to exist and for its first markers to appear.
        compose.waitFor { onMap(scenario) { true } && markers(scenario).isNotEmpty() }
        return scenario
    }

    @Test
    fun nearbyCabinetsShowAsMarkersWithTheirCountsAndColours() {
        launchMap().use { scenario ->
            val shown = markers(scenario)
            val onShelf = server.backend.state.cabinets.filter { it.onShelf }
            // Only cabinets that are on the shelf get a marker.
            assertEquals(onShelf.map { it.sn }.toSet(), shown.keys)
            for (c in onShelf) {
                val marker = views(shown.getValue(c.sn))
                // An online cabinet shows its doors minus its empty ones, so 12 doors with 4 empty
                // give 8; an offline one shows validCount.
                val number = if (c.onlineStatus == 1) c.doors.size - c.emptyCount else c.validCount
                assertEquals(c.sn, number.toString(), marker.filterIsInstance<TextView>().single().text.toString())
                // Disabled doors turn the marker red even when the cabinet is online; otherwise
                // online is green and offline is gray.
                val colour = when {
                    c.disabledCount > 0 -> R.drawable.ic_marker_red
                    c.onlineStatus == 1 -> R.drawable.ic_marker_green
                    else -> R.drawable.ic_marker_gray
                }
                // createdFromResId tells which drawable resource the marker's image was loaded
                // from.
                assertEquals(c.sn, colour, shadowOf(marker.filterIsInstance<ImageView>().single().drawable).createdFromResId)
            }
        }
    }

    @Test
    fun markerOpensTheSheetOfItsPlaceAndAPhotoOpensTheViewerAtItsIndex() {
        launchMap().use { scenario ->
            tapMarker(scenario, "CAB0001")
            compose.waitForText("SN: CAB0001")
            // CAB0002 stands at the same place: the sheet lists both.
            compose.onNodeWithText("SN: CAB0002").assertExists()
            compose.onNodeWithText("Futian Center A").assertExists()
            compose.onAllNodesWithText("1 Fuhua Road, Futian").assertCountEquals(2)
            // Swiping left moves the photos to the second one, and the tap then opens the viewer
            // at that photo, shown as 2/2.
            compose.onNodeWithContentDescription("Photos of Futian Center A").performTouchInput { swipeLeft() }
            compose.onNodeWithContentDescription("Photos of Futian Center A").performClick()
            compose.waitForText("2/2")
        }
    }

    @Test
    fun myLocationRecentresTheMapAndRefreshReloadsTheCabinets() {
        launchMap().use { scenario ->
            compose.waitFor { onMap(scenario) { it.map.myLocation != null } }
            // Moves the camera away first, so that recentring has something to undo.
            onMap(scenario) { it.map.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(LatLng(30.0, 120.0), 10f))) }
            compose.onNodeWithContentDescription("My location").performClick()
            // My location recentres on the fix at 22.543, 114.057 with zoom 15.
            compose.waitFor { onMap(scenario) { it.cameraPosition } == CameraPosition.fromLatLngZoom(LatLng(22.543, 114.057), 15f) }

            // The nearest cabinet leaves the list: the others keep their own places.
            server.backend.state.cabinets.single { it.sn == "CAB0001" }.onShelf = false
            compose.onNodeWithContentDescription("Refresh").performClick()
            compose.waitFor { "CAB0001" !in markers(scenario) }
            assertTrue("CAB0010" in markers(scenario))
            assertMarkersAtTheirCabinets(scenario)
        }
    }

    @Test
    fun navigationOpensAMapAppAtTheCabinetAndDetailsLeaveTheMap() {
        launchMap().use { scenario ->
            tapMarker(scenario, "CAB0004")
            compose.waitForText("SN: CAB0004")
            compose.onNodeWithContentDescription("Navigate").performClick()
            compose.waitForText("Another map app")
            compose.onNodeWithText("Another map app").performClick()
            // peekNextStartedActivity leaves the intent in place, while nextStartedActivity takes
            // it out.
            compose.waitFor { shadowOf(app).peekNextStartedActivity() != null }
            val chooser = shadowOf(app).nextStartedActivity
            // The started intent is a chooser; the view intent it carries is in EXTRA_INTENT.
            val view = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            // The geo URI puts latitude first, and its label carries the address with spaces
            // percent-encoded.
            assertEquals("geo:22.54697,114.08547?q=22.54697,114.08547(Huaqiang%20North%20Road%203009)", view.dataString)
            compose.waitFor { compose.onAllNodesWithText("Another map app").fetchSemanticsNodes().isEmpty() }

            // Choosing closes the sheet too; the marker opens it again.
            tapMarker(scenario, "CAB0004")
            compose.waitForText("Details")
            compose.onNodeWithText("Details").performClick()
            // Details leaves the map, so its Refresh button goes away.
            compose.waitFor { compose.onAllNodesWithContentDescription("Refresh").fetchSemanticsNodes().isEmpty() }
            // Back on the map, its sheet still up, Refresh reloads the cabinets.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.waitFor { compose.onAllNodesWithContentDescription("Refresh").fetchSemanticsNodes().isNotEmpty() }
            server.backend.state.cabinets.single { it.sn == "CAB0004" }.onShelf = false
            compose.onNodeWithContentDescription("Refresh").performClick()
            compose.waitFor { "CAB0004" !in markers(scenario) }
        }
    }

    @Test
    fun refusedLocationPermissionShowsItsMessageAndNoCabinets() {
        saveLogin(server.backend)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitFor { onMap(scenario) { true } }
            scenario.onActivity { activity ->
                assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
                refuseLastPermissionRequest(activity)
            }
            // A refusal shows the permission message as a toast, and no cabinets are loaded.
            compose.waitFor { latestToast() == app.getString(R.string.permission_not_enough) }
            assertTrue(markers(scenario).isEmpty())
        }
    }

    @Test
    fun cabinetListRulesPlaceTurnAndPictureTheMarkers() {
        // lonLat is "lon,lat"; a malformed one puts the cabinet at 0,0.
        server.backend.state.cabinets.single { it.sn == "CAB0004" }.lonLat = "not a place"
        launchMap().use { scenario ->
            val shown = markers(scenario).mapValues { it.value.tag as Marker }
            assertEquals(LatLng(22.5318, 114.0625), shown.getValue("CAB0006").position)
            assertEquals(LatLng(0.0, 0.0), shown.getValue("CAB0004").position)
            // The cabinets of one place turn by 30 degrees each, so their markers stay apart.
            assertEquals(listOf(0f, 30f), listOf("CAB0001", "CAB0002").map { shown.getValue(it).rotateAngle })
            // A cabinet without photos shows none, and nothing opens the viewer.
            tapMarker(scenario, "CAB0003")
            compose.waitForText("SN: CAB0003")
            compose.onNodeWithContentDescription("Photos of Civic Plaza").assertIsNotEnabled()
        }
    }

    @Test
    fun withoutALocationFixNoCabinetsAreShown() {
        // "none" makes the location client give no fix.
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "none")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        saveLogin(server.backend)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitFor { onMap(scenario) { true } }
            compose.onNodeWithContentDescription("Refresh").performClick()
            // Absence cannot be waited for, so the test sleeps long enough for any load to run,
            // then lets Compose settle before it checks.
            Thread.sleep(1000)
            compose.waitForIdle()
            assertTrue(markers(scenario).isEmpty())
            // With no fix, the map has no location either.
            assertEquals(null, onMap(scenario) { it.map.myLocation })
        }
    }
}
