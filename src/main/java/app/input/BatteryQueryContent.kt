package app.input

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.dorravan.swapop.R
import common.stringResource

/** The app's dialogs under the name its screens call them by. */
object BatteryQueryContent {
    /** A dialog showing [content], closed by its button or outside it through [onDismiss]. */
    @Composable
    operator fun invoke(onDismiss: () -> Unit, content: @Composable () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cabinet_ok)) } },
            text = content,
        )
    }
}
