package app.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.map.MapMarkerInfo

/** The map apps a position can be opened in, by package name. */
const val MAP_APP_AMAP = "com.autonavi.minimap"
const val MAP_APP_BAIDU = "com.baidu.BaiduMap"
const val MAP_APP_TENCENT = "com.tencent.map"

/**
 * Opens [marker] in the map app [app] (one of the MAP_APP_ package names). When that app is not
 * installed, any app that takes a geo: URI shows it.
 */
fun openMap(context: Context, app: String, marker: MapMarkerInfo) {
    val title = Uri.encode(marker.title)
    val position = "${marker.lat},${marker.lon}"
    val uri = when (app) {
        MAP_APP_AMAP ->
            "androidamap://viewMap?sourceApplication=${context.packageName}&poiname=$title&lat=${marker.lat}&lon=${marker.lon}&dev=0"
        MAP_APP_BAIDU ->
            "baidumap://map/marker?location=$position&title=$title&coord_type=gcj02&src=${context.packageName}"
        MAP_APP_TENCENT ->
            "qqmap://map/marker?marker=coord:$position;title:$title&referer=${context.packageName}"
        else -> null
    }
    val inApp = uri?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)).setPackage(app) }
    val intent = inApp?.takeIf { it.resolveActivity(context.packageManager) != null }
        ?: Intent(Intent.ACTION_VIEW, Uri.parse("geo:$position?q=$position($title)"))
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (_: ActivityNotFoundException) {
        // No map app at all: nothing to open.
    }
}
