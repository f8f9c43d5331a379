/*
 * Holds the section title composable for the workspace menu; JvmStatic makes it a static method
 * that Java can call.
 */
package screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppTypography

/**
 * The parts of a workspace menu section.
 */
object WorkspaceSection {
    /**
     * The title of a workspace menu section.
     */
    @Composable
    @JvmStatic
    fun SectionTitle(title: String) {
        // Only horizontal padding is set; vertical spacing is left to the surrounding layout.
        Text(title, style = AppTypography.titleMedium, modifier = Modifier.padding(horizontal = 16.dp))
    }
}
