/*
 * Turns a dropdown option into its label text in the raw composer form, so it can be handed
 * wherever a lambda of composer and flags is expected.
 */
package lambdas

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.dorravan.swapop.ui.features.workspace.battery.settings2.BatteryGeneration
import com.dorravan.swapop.ui.features.workspace.battery.transaction.TransactionType

/**
 * The text of one dropdown option, as composable content (a Function2 of the composer and the change
 * flags); [kind] tells what [option] is: 3 a battery generation, 4 a transaction type.
 */
class OptionText(private val kind: Int, private val option: Any?) : (Composer, Int) -> Unit {
    /**
     * Only kind 3 reads option as a BatteryGeneration, and every other kind reads it as a
     * TransactionType. option must match its kind, or the cast throws.
     */
    private val content: @Composable () -> Unit = {
        Text(stringResource(if (kind == 3) (option as BatteryGeneration).labelRes else (option as TransactionType).labelRes))
    }

    /**
     * The stored lambda is cast to its runtime form and run on the given composer with 0 as its
     * flags, placing the text in the caller's composition.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * The settings folder's name for the option text.
 */
typealias ItemTextContent = OptionText
