package app.pager

import androidx.compose.foundation.layout.L0_2
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.l_2
import app.logging.ErrorLogger
import app.navigation.PageTransform
import coil.compose.z_2
import com.dorravan.swapop.ui.features.map.CabinetOnMap

/**
 * One callable serves two pager page bodies, chosen by kind. Kind 0 shows an entry from
 * PicsUiState.pics, and any other kind shows an entry from CabinetOnMap.imageUrls.
 */
class PagerContentLambda(
    val kind: Int,
    val payload: Any
) : (Any?, Any?, Any?, Any?) -> Any? {

    override operator fun invoke(
        a1: Any?,
        a2: Any?,
        a3: Any?,
        a4: Any?
    ): Any? {
        return when (kind) {
            0 -> {
                val composable = a1 as PagerScope
                // The page is used directly as a list index, so it must be below pics.size or the
                // lookup throws.
                val page = (a2 as Number).toInt()
                val composer = a3 as Composer
                val i4 = (a4 as Number).toInt()
                val logger = ErrorLogger.logger
                val hodler = payload as PicsUiState

                hodler.pics[page].toString()

                logger.log()

                PageTransform(
                    hodler.pics[page],
                    L0_2.c,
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
                val composable = a1 as PagerScope
                val page = (a2 as Number).toInt()
                val composer = a3 as Composer
                (a4 as Number).toInt()
                // A payload that is not a CabinetOnMap, or an entry that is not a String, throws
                // ClassCastException.
                val imageUrl = (payload as CabinetOnMap).imgs[page] as String
                z_2.b(
                    imageUrl,
                    null,
                    L0_2.c,
                    l_2.b,
                    composer,
                    1573296
                )
                Unit
            }
        }
    }
}
