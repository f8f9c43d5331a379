// Stand-in for androidx.lifecycle.compose.FlowExtKt under its shrunk name Y2.d_2: D is the composable
// StateFlow.collectAsStateWithLifecycle(lifecycleOwner, minActiveState, context), called with R8's
// argument list (lifecycle owner and context left to their defaults by the mask), the state given as the
// androidx.lifecycle.o_2 stand-in.
package Y2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import kotlinx.coroutines.flow.StateFlow;

public final class d_2 {
    private d_2() {
    }

    public static State D(StateFlow flow, androidx.lifecycle.o_2 minActiveState, Composer composer, int changed, int defaults) {
        return FlowExtKt.collectAsStateWithLifecycle(flow, (LifecycleOwner) null, Lifecycle.State.valueOf(minActiveState.name()), null, composer,
                changed, defaults);
    }
}
