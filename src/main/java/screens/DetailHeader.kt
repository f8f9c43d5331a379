/*
 * Draws a page header bar with a centred title and a leading back link. The background arrives as
 * packed Compose colour bits in a Long; the two-argument overload passes
 * AppColors.CardBackground.value.toLong(), which the main overload turns back into the same Color
 * with toULong.
 */
package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorravan.swapop.R
import androidx.compose.ui.res.stringResource
import theme.AppColors
import theme.AppTypography

/** A page's header: [title] on the packed background [color], with a back button that calls [onClick]. */
@Composable
fun DetailHeader(title: String, color: Long, onClick: () -> Unit) {
    // background comes before statusBarsPadding, so the colour also fills the area behind the
    // status bar, and the 48dp bar sits below it.
    Box(Modifier.fillMaxWidth().background(Color(color.toULong())).statusBarsPadding().height(48.dp)) {
        Text(
            stringResource(R.string.back),
            Modifier.align(Alignment.CenterStart).clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
            style = AppTypography.body.copy(color = AppColors.Link),
        )
        // The title is centred on the full bar width, not on the space left beside the back link.
        Text(title, Modifier.align(Alignment.Center), style = AppTypography.titleMedium)
    }
}

/** A page's header on the card background. */
@Composable
fun DetailHeader(title: String, onClick: () -> Unit) = DetailHeader(title, AppColors.CardBackground.value.toLong(), onClick)
