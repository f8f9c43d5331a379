package app.input

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import com.dorravan.swapop.R
import common.stringResource
import com.dorravan.swapop.ui.showToast
import java.util.concurrent.atomic.AtomicInteger

/**
 * Shared UI helpers, as the app's code calls them (BatteryQueryContent.X).
 */
object BatteryQueryContent {
    private val requests = AtomicInteger()

    /**
     * Runs [onGranted] once [permission] is granted: at once when it already is, otherwise after
     * the system's request; a refusal shows [rationale] as a toast. [context] is the activity (or
     * wraps it).
     */
    @JvmStatic
    fun requestPermission(context: Context, permission: String, rationale: String, onGranted: () -> Unit) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted()
            return
        }
        var base = context
        while (base !is ComponentActivity && base is ContextWrapper) base = base.baseContext
        val activity = base as ComponentActivity
        var launcher: ActivityResultLauncher<String>? = null
        launcher = activity.activityResultRegistry.register(
            "permission#" + requests.incrementAndGet(),
            ActivityResultContracts.RequestPermission(),
        ) { granted ->
            launcher?.unregister()
            if (granted) onGranted() else showToast(rationale)
        }
        launcher.launch(permission)
    }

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
