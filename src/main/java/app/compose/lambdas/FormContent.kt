/*
 * Renders one small form element chosen by navType: a label, a dropdown arrow, a button, a date
 * wheel picker or an image, all driven by one shared MutableState. Each branch casts that holder
 * without a check, so the caller must pair the type with a matching state, such as String for 0 to
 * 2, Boolean for 3, 4, 8 and 9, and Bitmap or null for 7. A mismatch throws ClassCastException
 * during composition.
 */
package app.compose.lambdas

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import app.input.BatteryQueryContent
import app.ui.common.UiHelpers
import com.dorravan.swapop.ui.features.map.StateResetAction
import com.dorravan.swapop.ui.features.workspace.battery.transaction.TransactionComposables
import com.dorravan.swapop.ui.features.workspace.user.sendcoupon.SendCouponComposables
import com.dorravan.swapop.ui.features.workspace.user.sendcoupon.SendCouponResetLambda
import java.time.LocalDateTime

internal class FormContent(
    private val stateHolder: MutableState<*>,
    private val navType: Int
) : @Composable () -> Unit {

    /**
     * 根据 navType 渲染对应的表单内容
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke() {
        // Any value not listed, including negatives and 10 upward, takes the else branch and
        // renders the coupon reset button.
        when (this.navType) {
            0, 1, 2 -> {
                // 渲染文本
                Text((this.stateHolder as MutableState<String>).value)
            }

            // This branch only reads the Boolean to point the arrow and never changes it.
            3, 4, 8, 9 -> {
                // 渲染下拉菜单的尾部图标
                ExposedDropdownMenuDefaults.TrailingIcon(
                    expanded = this.stateHolder.value as Boolean
                )
            }

            // remember has no keys, so the action keeps the holder captured at first composition
            // even if a later recomposition passes another one.
            5 -> {
                // 渲染按钮
                val onClick = remember { StateResetAction(this.stateHolder, 12) }
                TextButton(
                    onClick = onClick as () -> Unit,
                    content = { TransactionComposables.fifthContent.invoke(this, currentComposer, 0) }
                )
            }

            6 -> {
                // 渲染日期选择器
                val dateFormat = LocalDateTime.of(2015, 1, 1, 0, 0, 0)
                val currentTime = LocalDateTime.now()
                // IntRange is inclusive, so both 2015 and the current year are offered, and the
                // upper bound is read from the clock on each recomposition.
                val yearRange = 2015..currentTime.year
                // The holder is widened to MutableState<Any?> before it is handed to
                // ResultCallback, and like the button action it is remembered without keys.
                val onDateChange = remember { ResultCallback(this.stateHolder as MutableState<Any?>, 8) }
                BatteryQueryContent.DateWheelPicker(
                    startDateTime = dateFormat,
                    yearRange = yearRange,
                    visibleItemCount = 5,
                    onDateChange = onDateChange
                )
            }

            7 -> {
                // A null bitmap renders nothing, leaving the slot empty until the holder gets an
                // image.
                val bitmap = this.stateHolder.value as Bitmap?
                if (bitmap != null) {
                    val imageBitmap = bitmap.asImageBitmap()
                    // The description is looked up by a raw integer resource id, which must match
                    // the generated id in this build.
                    val imageDescription = UiHelpers.stringResource(
                        currentComposer,
                        2131558823
                    )
                    Image(
                        bitmap = imageBitmap,
                        contentDescription = imageDescription,
                        modifier = Modifier.size(300.dp)
                    )
                }
            }

            else -> {
                // 渲染按钮
                val onClick = remember { SendCouponResetLambda(this.stateHolder, 0) }
                TextButton(
                    onClick = onClick as () -> Unit,
                    content = { (SendCouponComposables.fourthContent as ComposableLambda).invoke(this, currentComposer, 0) }
                )
            }
        }
    }
}
