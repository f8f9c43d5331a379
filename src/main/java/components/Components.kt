/*
 * Provides a read-only search display and a thin entry point for a cabinet's record section. That
 * entry point hands its navigation lambda straight to AppUtils.WorkspaceLogSection.
 */
package components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.util.AppUtils
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.SwapRecordType
import theme.AppTypography
import theme.StatusColors

/**
 * A text block showing [queryValue], or [query] as its hint while that is empty. [onQueryChange]
 * is kept for the callers that edit it; the text is shown as it is given.
 */
@Composable
fun SearchBar(
    query: String,
    onQueryChange: (String) -> Unit,
    queryValue: String = "",
    contentPadding: PaddingValues = PaddingValues(16.dp),
) {
    // The shown text and its style switch together on whether queryValue is empty. With queryValue
    // "" and query "SN", "SN" shows in the hint colour. With queryValue "A1", "A1" shows in the
    // plain body style.
    Text(
        queryValue.ifEmpty { query },
        Modifier.fillMaxWidth().padding(contentPadding),
        style = if (queryValue.isEmpty()) AppTypography.body.copy(color = StatusColors.hint) else AppTypography.body,
    )
}

/** The record pages of a cabinet's detail: its swap records and its operation log. */
@Composable
fun WorkspaceLogSection(onNav: (SwapRecordType) -> Unit) = AppUtils.WorkspaceLogSection(onNav)
