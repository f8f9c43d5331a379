package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

/**
 * Shared compose helpers, as the app's Java code calls them (ComposeUtils.X).
 */
object ComposeUtils {
    /** The vector drawable [id], read with the composer the caller has in hand. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun vectorResource(composer: Composer, id: Int): ImageVector {
        val read: @Composable () -> ImageVector = { ImageVector.vectorResource(id) }
        return (read as (Composer, Int) -> ImageVector)(composer, 0)
    }
}
