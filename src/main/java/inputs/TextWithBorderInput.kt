/*
 * Wraps a Material outlined text field for form rows. The label is drawn from text, every edit
 * goes to onChange, and the field shows only the value it is handed back.
 */
package inputs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A bordered single-line field labelled [text]. [span] is the field's share of a form row (the
 * callers give 2 or 3); a field alone in its row fills it whatever the span.
 */
@Composable
fun TextWithBorderInput(text: String, value: String, span: Int = 1, onChange: (String) -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        label = { Text(text) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
}
