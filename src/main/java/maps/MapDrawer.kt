/*
 * Shows a dialog listing map apps by string resource and reports a pick through onOpen. mapOptions
 * supplies a one-entry list, and MapDrawer renders whatever ids it is given.
 */
package maps

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravan.swapop.R
import androidx.compose.ui.res.stringResource
import theme.AppTypography

/** The map apps an address can be shown in. */
fun mapOptions(): List<Int> = listOf(R.string.cabinet_map_app_system)

/**
 * Offers the map apps of [options]; a choice calls [onOpen] and closes the offer, as
 * [onDismiss] does.
 */
@Composable
fun MapDrawer(options: List<Int>, onOpen: () -> Unit, onDismiss: () -> Unit) {
    // confirmButton is empty, so the only controls are the options and Cancel. A tap outside the
    // dialog or Back also calls onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cabinet_cancel)) } },
        title = { Text(stringResource(R.string.view_on_map)) },
        text = {
            Column {
                // An empty options list leaves only the title and Cancel.
                options.forEach { option ->
                    Text(
                        stringResource(option),
                        Modifier.fillMaxWidth().clickable {
                            // onOpen takes no argument, so every option runs the same action. It
                            // runs before onDismiss, while the dialog is still shown.
                            onOpen()
                            onDismiss()
                        }.padding(vertical = 12.dp),
                        style = AppTypography.body,
                    )
                }
            }
        },
    )
}
