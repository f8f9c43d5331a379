/*
 * Builds the list of map apps for the navigation sheet, plus the two small actions the sheet uses:
 * closing it and passing on a chosen app. installedMapApps checks three fixed packages through the
 * PackageManager and appends a catch-all entry with an empty package.
 */
package com.dorravan.swapop.ui.features.map

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.dorravan.swapop.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A map app the user can navigate with: its label and its package ("" for any map app). */
data class MapItem(val name: String, val packageName: String)

/** The map apps offered for navigation. */
data class MapState(val items: List<MapItem>)

/** The installed map apps among the usual ones, then "another map app" (any app for geo: links). */
fun installedMapApps(context: Context): List<MapItem> {
    val known = listOf(
        "com.autonavi.minimap" to R.string.map_nav_amap,
        "com.baidu.BaiduMap" to R.string.map_nav_baidu,
        "com.tencent.map" to R.string.map_nav_tencent,
    )
    /**
     * getPackageInfo throws NameNotFoundException for a package that is absent, which counts as
     * not installed. The fixed order of the three packages is kept.
     */
    val installed = known.filter { (pkg, _) ->
        try {
            context.packageManager.getPackageInfo(pkg, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
    /**
     * The catch-all entry is always last, so the list is never empty. With only the second package
     * installed, it holds that app and then the catch-all entry.
     */
    return installed.map { (pkg, label) -> MapItem(context.getString(label), pkg) } +
        MapItem(context.getString(R.string.map_nav_other), "")
}

/** Closes the map-app sheet: hides it, then clears its visibility flag. */
@OptIn(ExperimentalMaterial3Api::class)
class DismissSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val visibleState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // invokeOnCompletion runs however the hide ends, cancellation included, so the flag is
        // cleared even if the animation is interrupted.
        scope.launch { sheetState.hide() }.invokeOnCompletion { visibleState.value = false }
    }
}

/** A chosen map app: kind 0 hands it to the handler. */
class ItemSelectAction(
    private val kind: Int,
    private val handler: (MapItem) -> Unit,
) : (MapItem) -> Unit {
    override fun invoke(item: MapItem) {
        handler(item)
    }
}
