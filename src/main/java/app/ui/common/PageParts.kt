/*
 * Small page parts: a title bar of fixed height with a back arrow, a full-width tappable menu row,
 * and a helper that opens the privacy policy URL from string resources in an external app.
 */
package app.ui.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravan.swapop.R
import theme.AppTypography

/**
 * A page's title bar with its back button.
 */
@Composable
fun topBar(title: String, onBack: () -> Unit) {
    // Fixed at 56 dp high, with the back button placed before the title.
    Row(Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) {
            // The description comes from resources, so screen readers announce the back button in
            // the current language.
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = resString(R.string.back))
        }
        Text(title, style = AppTypography.titleMedium)
    }
}

/**
 * One line of a menu that opens something when tapped.
 */
@Composable
fun menuItem(text: String, onClick: () -> Unit) {
    // clickable comes before padding, so the whole row, including its 16 dp side insets, responds
    // to taps.
    Row(
        Modifier.fillMaxWidth().height(56.dp).clickable(onClick = onClick).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text, style = AppTypography.body)
        Spacer(Modifier.width(8.dp))
    }
}

/**
 * Opens the privacy policy in the browser.
 */
fun openPrivacyPolicy(context: Context) {
    // The URL is a string resource, so it can differ by locale; startActivity throws
    // ActivityNotFoundException when no installed app handles it.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.privacy_policy_url)))
    // NEW_TASK lets callers pass an application context, not only an activity.
    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
