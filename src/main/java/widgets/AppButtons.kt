/*
 * Exposes buttons, a sheet title row and a cabinet card as static functions that take a Composer.
 * Each wraps its UI in a lambda and runs it through compose with that composer and a changed mask
 * of 0. primaryButton and textButton always fill the width. CabinetCards passes one CabinState and
 * its action callback straight to CabinItem.
 */
package widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.CabinState
import screens.CabinItem
import theme.AppColors
import theme.AppTypography

// The buttons and cards the sheets and lists draw with the composer they hold: each
// builds its composable content and runs it with that composer.

@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit)(composer, 0)

object AppButtons {
    /** The sheet's main button: [text] across the width, a spinner instead while [loading]. */
    @JvmStatic
    fun primaryButton(modifier: Modifier?, text: String, loading: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
        compose(composer) {
            // Clicks while loading are dropped in the handler rather than by disabling the button,
            // so the button keeps its enabled colours under the spinner.
            Button(
                onClick = { if (!loading) onClick() },
                modifier = (modifier ?: Modifier).fillMaxWidth().height(48.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary),
            ) {
                // A white spinner, so it shows on the Primary container; the label style has no
                // colour and takes the button's content colour.
                if (loading) CircularProgressIndicator(color = Color.White) else Text(text, style = AppTypography.buttonLabel)
            }
        }

    /** A text button ([enabled] or not) with [text]; [color] is the packed text colour (null: the link colour). */
    @JvmStatic
    fun textButton(modifier: Modifier?, text: String, enabled: Boolean, color: Long?, onClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
        compose(composer) {
            TextButton(onClick = onClick, modifier = (modifier ?: Modifier).fillMaxWidth(), enabled = enabled) {
                // The Long's bits are read as Compose's packed colour value, so it must hold a
                // Color.value; for example, Color.Red.value.toLong() gives red back. A null colour
                // falls back to AppColors.Link.
                Text(text, style = AppTypography.body.copy(color = color?.let { Color(it.toULong()) } ?: AppColors.Link))
            }
        }

    /** A sheet's title row: [text], with a close button ([closable]) that calls [onClose]. */
    @JvmStatic
    fun sheetTitle(modifier: Modifier?, text: String, closable: Boolean, onClose: () -> Unit, composer: Composer, changed: Int, default: Int) =
        compose(composer) {
            Row((modifier ?: Modifier).fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) lets the title take the width left over by the close button, pushing
                // the button to the end.
                Text(text, Modifier.weight(1f), style = AppTypography.titleMedium)
                // Without closable, no button is drawn and onClose is never called.
                if (closable) TextButton(onClick = onClose) { Text("✕", style = AppTypography.titleMedium) }
            }
        }
}

object CabinetCards {
    /** One door's card of the cabin list; [onItemAction] carries out an operation on the door (an OpType and its reason). */
    @JvmStatic
    fun cabinetCard(item: CabinState, onItemAction: Function2<*, *, *>, composer: Composer, changed: Int) =
        compose(composer) { CabinItem(item, onItemAction) }
}
