// Stand-in for the class R8 merged from androidx.compose.ui.res and material3 statics under the shrunk
// name q1.a_2: w0(composer, id) = stringResource(id); B(composer, changed) = HorizontalDivider() with its
// defaults (probable reading: the sites emit it between rows). The callers pass the composer by hand,
// so each composable is invoked through its compiled function form (..., Composer, Int).
package q1

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

@Suppress("UNCHECKED_CAST")
object a_2 {
    // Named in full: the bare name would be this property, calling itself.
    private val stringResource: @Composable (Int) -> String = { androidx.compose.ui.res.stringResource(it) }
    private val horizontalDivider: @Composable () -> Unit = { HorizontalDivider() }

    @JvmStatic
    fun w0(composer: Composer, id: Int): String =
        (stringResource as (Int, Composer, Int) -> String)(id, composer, 0)

    @JvmStatic
    fun B(composer: Composer, changed: Int) {
        (horizontalDivider as (Composer, Int) -> Unit)(composer, changed)
    }
}
