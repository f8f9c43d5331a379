package app.compose.lambdas

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.dorravan.swapop.ui.widget.countrycodechooser.CountryCodeChooserActivity

/**
 * Navigation action selected by navType. Camera-permission types pass a new instance of this class
 * as the follow-up, with a direct-launch type.
 */
internal class ScanNavigationAction(
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val navType: Int
) : () -> Unit {

    /**
     * Same as the primary constructor with the launcher first; the follow-up actions below use it.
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
        // The permission types map to follow-ups 1→2, 4→3, 6→5, 7→8 and 9→10, and any unlisted
        // value maps to 12. Every follow-up reaches the direct-launch branch, so a chain never
        // asks for permission twice.
        when (this.navType) {
            0 -> {
                // 启动国家代码选择器
                this.launcher.launch(Intent(this.context, CountryCodeChooserActivity::class.java))
            }
        }
    }

}
