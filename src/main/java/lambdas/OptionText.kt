package lambdas

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorravan.swapop.ui.features.workspace.battery.transaction.TransactionType

/**
 * The text of one dropdown option; [kind] tells what [option] is (4: a TransactionType).
 */
class OptionText(private val kind: Int, private val option: Any?) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            4 -> Text(stringResource((option as TransactionType).labelRes))
        }
    }
}
