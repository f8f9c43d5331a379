// Stand-in for the internal PagerState.upDownDifference of androidx.compose.foundation.pager: an extension property of
// the same name reading the real one.
package composeinternal

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.geometry.Offset

val PagerState.upDownDifference: Offset
    get() = Offset(ComposeInternalAccess.upDownDifference(this))
