package screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppTypography

/**
 * Workspace parts that the app's code calls under this name.
 */
object WorkspaceScreenKt {
    /**
     * The title of a workspace menu section.
     */
    @Composable
    @JvmStatic
    fun SectionTitle(title: String) {
        Text(title, style = AppTypography.titleMedium, modifier = Modifier.padding(horizontal = 16.dp))
    }
}
