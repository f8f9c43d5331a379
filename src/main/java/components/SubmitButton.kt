/*
 * Draws a form's closing button with fixed spacing and height. enabled is passed through, so the
 * form can block submission.
 */
package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppTypography

/** The full-width button at the foot of a form. */
@Composable
fun SubmitButton(text: String, enabled: Boolean, onClick: () -> Unit) {
    // padding precedes height in the modifier. The 16dp is therefore a margin around the visible
    // button, and the 48dp is the button's own height, for 80dp of vertical space in all.
    Button(
        onClick = onClick,
        enabled = enabled,
        shape = RoundedCornerShape(4.dp),
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .height(48.dp),
    ) {
        Text(text, style = AppTypography.buttonLabel)
    }
}
