package app.input

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import com.dorravan.swapop.ui.features.workspace.user.plansandcoupons.Coupon
import com.dorravan.swapop.ui.features.workspace.user.plansandcoupons.CouponRow as PlanCouponRow
import com.dorravan.swapop.ui.features.workspace.user.plansandcoupons.PlanAndCouponCard
import com.dorravan.swapop.ui.features.workspace.user.plansandcoupons.PlanAndCouponResult
import com.dorravan.swapop.ui.features.workspace.user.plansandcoupons.PlanTitleRow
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

    /** A rider's plan and coupon list (DispatchComposable 25). */
    @JvmStatic
    @Composable
    fun PlanAndCouponContent(result: PlanAndCouponResult, onNavigate: (String) -> Unit) = PlanAndCouponCard(result, onNavigate)

    /** A title with the plan's two remaining counts. */
    @JvmStatic
    @Composable
    fun titleRow(title: String, primaryValue: Int, secondaryValue: Int) = PlanTitleRow(title, primaryValue, secondaryValue)

    @JvmStatic
    @Composable
    fun CouponRow(coupon: Coupon) = PlanCouponRow(coupon)
}
