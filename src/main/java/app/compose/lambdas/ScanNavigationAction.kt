/*
 * Click action that opens either the country code chooser or the QR scan screen through the given
 * activity result launcher, choosing by navType. Camera-gated types ask for the camera permission
 * and hand over a new ScanNavigationAction whose type opens the scanner directly, forming the
 * pairs 1 to 2, 4 to 3, 6 to 5, 7 to 8, 9 to 10, and any other value to 12.
 */
package app.compose.lambdas

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.features.scanner.ScanQrCodeActivity
import com.dorravan.swapop.ui.widget.countrycodechooser.CountryCodeChooserActivity
import app.input.BatteryQueryContent

internal class ScanNavigationAction(
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val navType: Int
) : () -> Unit {

    /**
     * Builds the same fields with launcher and context swapped in the argument order; every
     * follow-up action below is created through it.
     */
    constructor(
        launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        context: Context,
        navType: Int
    ) : this(context, launcher, navType)

    /**
     * 根据不同的导航类型执行相应的导航或权限检查操作
     */
    override fun invoke() {
        when (this.navType) {
            // The chooser and the scanner both report back through this one launcher.
            0 -> {
                // 启动国家代码选择器
                this.launcher.launch(Intent(this.context, CountryCodeChooserActivity::class.java))
            }
            // The permission text is read from resources on every click, before the request is
            // made.
            1 -> {
                // 请求相机权限，然后导航到二维码扫描页
                BatteryQueryContent.requestPermission(this.context, "android.permission.CAMERA", this.context.getString(R.string.scan_requestPermissionText), ScanNavigationAction(this.launcher, this.context, 2))
            }
            // These types launch the scanner without checking the camera permission themselves.
            2, 3, 5, 8, 10, 11, 12 -> {
                // 直接导航到二维码扫描页
                this.launcher.launch(Intent(this.context, ScanQrCodeActivity::class.java))
            }
            4 -> {
                // 请求相机权限，然后导航到扫码的Activity
                BatteryQueryContent.requestPermission(this.context, "android.permission.CAMERA", this.context.getString(R.string.scan_requestPermissionText), ScanNavigationAction(this.launcher, this.context, 3))
            }
            6 -> {
                // 请求相机权限，然后导航到二维码扫描页
                BatteryQueryContent.requestPermission(this.context, "android.permission.CAMERA", this.context.getString(R.string.scan_requestPermissionText), ScanNavigationAction(this.launcher, this.context, 5))
            }
            7 -> {
                // 请求相机权限，然后导航到二维码扫描页
                BatteryQueryContent.requestPermission(this.context, "android.permission.CAMERA", this.context.getString(R.string.scan_requestPermissionText), ScanNavigationAction(this.launcher, this.context, 8))
            }
            // The else branch below covers negatives and 13 upward, since 11 and 12 are already
            // direct types.
            9 -> {
                // 请求相机权限，然后导航到二维码扫描页
                BatteryQueryContent.requestPermission(this.context, "android.permission.CAMERA", this.context.getString(R.string.scan_requestPermissionText), ScanNavigationAction(this.launcher, this.context, 10))
            }
            else -> {
                // 请求相机权限，然后导航到二维码扫描页
                BatteryQueryContent.requestPermission(this.context, "android.permission.CAMERA", this.context.getString(R.string.scan_requestPermissionText), ScanNavigationAction(this.launcher, this.context, 12))
            }
        }
    }

}
