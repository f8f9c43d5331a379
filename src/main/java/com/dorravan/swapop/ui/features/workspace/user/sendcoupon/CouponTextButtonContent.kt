/*
 * There are three companion instances. The first (index 0) passes the R.string.confirm resource,
 * resolved through q1.a_2.w0, to L5.b. The second (index 1) does the same with R.string.cancel,
 * and ok (index 2) passes the literal "OK". Indexes above 2 also give "OK". The first argument is
 * never read; the second must be the Composer and the third a Number holding change flags.
 */
package com.dorravan.swapop.ui.features.workspace.user.sendcoupon

import androidx.compose.material3.L5
import androidx.compose.runtime.Composer
import com.dorravan.swapop.R

// Label content of the dialog text buttons, chosen by index
class CouponTextButtonContent(val index: Int) : Function3<Any?, Any?, Any?, Any?> {
    companion object {
        @JvmField val first = CouponTextButtonContent(0)
        @JvmField val second = CouponTextButtonContent(1)
        @JvmField val ok = CouponTextButtonContent(2)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        when (index) {
            0 -> {
                // The body is skipped only when the flags masked with 0x11 equal 16 and the
                // composer allows skipping. Flags 16 can skip, while 0 or 17 always run the body.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    L5.b(q1.a_2.w0(composer, R.string.confirm), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    L5.b(q1.a_2.w0(composer, R.string.cancel), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    L5.b("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
        }
        return Unit
    }
}
