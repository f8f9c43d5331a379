/*
 * Draws a full-width band 12 dp tall, filled with the page background colour and holding no
 * content, which sets the gap between a page title and the form below it.
 */
package common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.PageBackground

/** The band at the top of a form page, under its title. */
@Composable
fun TopBanner() {
    Box(
        Modifier
            .fillMaxWidth()
            .height(12.dp)
            .background(PageBackground)
    )
}
