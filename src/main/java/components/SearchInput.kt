/*
 * Supplies the cabinet list's search box as two static composables that share no state of their
 * own. The field and its action row both take the caller's onValueChange, so the caller owns the
 * text and passes it back in as value. The field is fully controlled and shows only what it is
 * given. The clear icon resets it by sending an empty string through that same callback.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.MyCabinetsSingletons
import androidx.compose.ui.res.stringResource
import theme.AppColors
import theme.AppTypography
import theme.StatusColors

/** The search input of the cabinet list: the field and its actions. */
object SearchInput {
    /**
     * A one-line input showing [value] (or [hint] while it is empty); every edit goes to
     * [onValueChange]. [maxLength] caps the text (0: no cap); [tag] is the field's test tag.
     */
    @JvmStatic
    @Composable
    fun InputField(
        value: String,
        hint: String,
        onValueChange: (String) -> Unit,
        maxLength: Int = 0,
        tag: String = "",
    ) {
        BasicTextField(
            value = value,
            onValueChange = { if (maxLength <= 0 || it.length <= maxLength) onValueChange(it) },
            modifier = Modifier.testTag(tag),
            singleLine = true,
            textStyle = AppTypography.body,
            decorationBox = { inner ->
                Box {
                    // The hint sits under the inner text field in the same Box, and only while
                    // value is empty, so typing one character removes it.
                    if (value.isEmpty()) Text(hint, style = AppTypography.body.copy(color = StatusColors.hint))
                    inner()
                }
            },
        )
    }

    /** The input's actions: the clear icon, which empties it through [onValueChange], and the search button. */
    @JvmStatic
    @Composable
    fun InputActions(onValueChange: (String) -> Unit, onSearch: () -> Any?) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // clickable before padding makes the 4dp ring around the icon part of the tap target.
            // The clear goes through onValueChange directly and so skips the length check, which
            // an empty string passes anyway.
            Box(Modifier.clickable { onValueChange("") }.padding(4.dp)) {
                MyCabinetsSingletons.ClearIconSingleton.invoke(androidx.compose.runtime.currentComposer, 0)
            }
            Spacer(Modifier.width(8.dp))
            // The search label acts as the button. Background, then clickable, then padding means
            // the coloured pill and its padding both take the tap. Whatever onSearch returns is
            // ignored.
            Text(
                stringResource(R.string.cabinet_search),
                Modifier.background(AppColors.Primary, RoundedCornerShape(4.dp)).clickable { onSearch() }
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                style = AppTypography.body.copy(color = androidx.compose.ui.graphics.Color.White),
            )
        }
    }
}
