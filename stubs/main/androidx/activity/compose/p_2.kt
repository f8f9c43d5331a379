// Stand-in for the predictive back callback of androidx.activity.compose (PredictiveBackHandlerCallback,
// which this activity-compose version no longer has) under its shrunk name p_2: an OnBackPressedCallback
// whose d is the scope and e the handler of the back events. A back press hands the handler a flow with no
// progress events, i.e. a committed back.
package androidx.activity.compose

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

class p_2(enabled: Boolean) : OnBackPressedCallback(enabled) {
    var d: CoroutineScope? = null
    var e: (suspend (Flow<BackEventCompat>) -> Unit)? = null

    /**
     * Unlike the library callback, gesture start, progress and cancel events are never passed to
     * e.
     */
    override fun handleOnBackPressed() {
        val onBack = e ?: return
        d?.launch { onBack(emptyFlow()) }
    }
}
