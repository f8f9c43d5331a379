package lambdas

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * A dropdown's trailing icon, turned by [expanded]; [kind] tells the dropdowns apart (4: the
 * transaction type).
 */
class TrailingIcon(private val expanded: MutableState<*>, private val kind: Int) : @Composable () -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke() {
        when (kind) {
            4 -> ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value as Boolean)
        }
    }
}
