/*
 * Acts as a four-argument callable that renders one pager page in Compose, where kind picks the
 * renderer and payload holds the data it reads. Both branches take the page index from the second
 * argument and the Composer from the third, then index into their payload's list with that page.
 * Kind 0 passes the string at that index of a PicsUiState's pics to PageTransform, filling the
 * whole size. Any other kind takes the string at that index of a CabinetOnMap's imgs and passes it
 * to z_2.b with ContentScale.Fit. Each call returns Unit.
 */
package app.pager

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.navigation.PageTransform
import coil.compose.z_2
import com.dorravan.swapop.ui.features.map.CabinetOnMap
import timber.log.Timber

class PagerContentLambda(
    val kind: Int,
    val payload: Any
) : (Any?, Any?, Any?, Any?) -> Any? {

    override operator fun invoke(
        scope: Any?,
        pageArg: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        return when (kind) {
            0 -> {
                val pagerScope = scope as PagerScope
                val page = (pageArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // payload must be a PicsUiState in this branch or the cast throws, and a page
                // index outside pics makes the list lookup throw.
                val uiState = payload as PicsUiState

                uiState.pics[page].toString()

                Timber.d("")

                PageTransform(
                    uiState.pics[page],
                    Modifier.fillMaxSize(),
                    null,
                    null,
                    null,
                    null,
                    0f,
                    null,
                    0,
                    null,
                    null,
                    null,
                    null,
                    composer,
                    432,
                    0
                )
                Unit
            }
            else -> {
                val pagerScope = scope as PagerScope
                val page = (pageArg as Number).toInt()
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                // The entry is cast to String, so a non-string element in imgs throws
                // ClassCastException.
                val imageUrl = (payload as CabinetOnMap).imgs[page] as String
                z_2.b(
                    imageUrl,
                    null,
                    Modifier.fillMaxSize(),
                    ContentScale.Fit,
                    composer,
                    1573296
                )
                Unit
            }
        }
    }
}
