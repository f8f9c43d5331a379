package app.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.map.MapMarkerInfo

/**
 * Opens the place in an external map app; [mapApp] is the map app the user picked, used as the
 * chooser's title.
 */
fun openMap(context: Context, mapApp: String, marker: MapMarkerInfo) {
    val uri = Uri.parse("geo:${marker.lat},${marker.lon}?q=${marker.lat},${marker.lon}(${Uri.encode(marker.name)})")
    val intent = Intent.createChooser(Intent(Intent.ACTION_VIEW, uri), mapApp)
    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
