/*
 * Draws a full-width Material 3 divider, 1 dp thick, in the page background colour.
 */
package common

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import theme.PageBackground

/** The thin line between the parts of a form. */
@Composable
fun DividerLine() {
    HorizontalDivider(thickness = 1.dp, color = PageBackground)
}
