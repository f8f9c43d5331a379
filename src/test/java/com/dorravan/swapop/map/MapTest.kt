package com.dorravan.swapop.map

import android.Manifest
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.amap.api.maps.MapView
import com.amap.api.maps.model.Marker
import com.dorravan.swapop.BackendRule
import com.dorravan.swapop.MainActivity
import com.dorravan.swapop.saveLogin
import com.dorravan.swapop.ui.features.map.CabinetOnMap
import com.dorravan.swapop.waitFor
import org.junit.Assert.assertEquals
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

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun markers(scenario: ActivityScenario<MainActivity>): Map<String, View> {
        var found = emptyMap<String, View>()
        scenario.onActivity { a ->
            found = views(a.window.decorView).filter { it.tag is Marker }
                .associateBy { ((it.tag as Marker).`object` as CabinetOnMap).sn }
        }
        return found
    }

    @Test
    fun nearbyCabinetsShowAsMarkersWithTheirCounts() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        saveLogin(server.backend)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitFor { markers(scenario).isNotEmpty() }
            val shown = markers(scenario)
            val onShelf = server.backend.state.cabinets.filter { it.onShelf }
            assertEquals(onShelf.map { it.sn }.toSet(), shown.keys)
            for (c in onShelf) {
                val number = views(shown.getValue(c.sn)).filterIsInstance<TextView>().single().text.toString()
                val expected = if (c.onlineStatus == 1) c.doors.size - c.emptyCount else c.validCount
                assertEquals(c.sn, expected.toString(), number)
            }
        }
    }
}
