package pages

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.g
import androidx.compose.ui.unit.dp
import com.dorravan.swapop.R

/**
 * The small composables the app's restart lambdas (BoolFunctionComposable, TextComposable,
 * SwitchableLambda) call with their composer: BatteryQueryPage.X. Colours come packed in a Long.
 * describePermissions is permission.PermissionRequester's.
 */
object BatteryQueryPage {
    /** The first-generation compatibility switch, on when [enabled]; a flip hands the new value to [onChange]. */
    @JvmStatic
    @Composable
    fun EnabledSection(enabled: Boolean, onChange: (Boolean) -> Any?) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.switch_to_first_generation_battery_compatibility_mode), Modifier.weight(1f))
            Switch(checked = enabled, onCheckedChange = { onChange(it) })
        }
    }

    /**
     * [text] in [color] on [backgroundColor] at [alpha], wrapping when [softWrap]; a tap hands the
     * text to [onClick].
     */
    @JvmStatic
    @Composable
    fun StyledTextItem(
        text: g,
        softWrap: Boolean,
        modifier: Modifier,
        alpha: Float,
        color: Long,
        backgroundColor: Long,
        onClick: (Any?) -> Any?,
    ) {
        Text(
            text.annotatedString,
            modifier.alpha(alpha).background(Color(backgroundColor.toULong())).clickable { onClick(text.annotatedString.text) },
            color = Color(color.toULong()),
            softWrap = softWrap,
        )
    }

    /** [label] and [value] in a row inside [spacing]; a tap runs [onClick] when [enabled]. */
    @JvmStatic
    @Composable
    fun TitleValueRow(
        label: String,
        value: String,
        enabled: Boolean,
        spacing: PaddingValues = PaddingValues(16.dp),
        onClick: () -> Any?,
    ) {
        Row(
            Modifier.fillMaxWidth().clickable(enabled = enabled) { onClick() }.padding(spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label, style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.width(8.dp))
            Text(value, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        }
    }

    /**
     * One line per permission group among [permissions] (no repeats), for a rationale: the
     * group's label from the package manager, or the permission's own name when it has none.
     */
    @JvmStatic
    fun describePermissions(context: Context, permissions: List<*>): ArrayList<String> {
        val pm = context.packageManager
        val lines = LinkedHashSet<String>()
        for (permission in permissions) {
            val name = permission as String
            val label = try {
                val info = pm.getPermissionInfo(name, 0)
                val group = info.group?.let { pm.getPermissionGroupInfo(it, 0).loadLabel(pm) }
                (group ?: info.loadLabel(pm)).toString()
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            lines.add(label?.takeIf { it.isNotBlank() && it != name } ?: name.substringAfterLast('.'))
        }
        return ArrayList(lines)
    }
}
