/*
 * Builds a geo URI that carries the marker's coordinates and its encoded name as a labelled query,
 * for example geo:1.5,2.5?q=1.5,2.5(Depot). It then targets the chosen map app by package or falls
 * back to a chooser.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.map.MapMarkerInfo
import com.dorravan.swapop.ui.features.map.installedMapApps

/**
 * Opens the place in an external map app; [mapApp] is the name of the map app the user picked: that
 * app opens (its package, as installedMapApps knows it), and "another map app" (no package) opens
 * the system's chooser, titled with the name.
 */
fun openMap(context: Context, mapApp: String, marker: MapMarkerInfo) {
    val uri = Uri.parse("geo:${marker.lat},${marker.lon}?q=${marker.lat},${marker.lon}(${Uri.encode(marker.name)})")
    val view = Intent(Intent.ACTION_VIEW, uri)
    // An unknown name, or a match without a package, gives an empty string, which selects the
    // chooser.
    val packageName = installedMapApps(context).firstOrNull { it.name == mapApp }?.packageName.orEmpty()
    val intent = if (packageName.isEmpty()) Intent.createChooser(view, mapApp) else view.setPackage(packageName)
    // NEW_TASK lets a context that is not an activity start it.
    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
