// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler (internal, final; the Dispatchers.Default object) under its
// shrunk name F2.e_2: dispatches on the real Dispatchers.Default. It is also the type read as dispatchers.IoDispatcher.
package F2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class e_2 extends CoroutineDispatcher implements dispatchers.IoDispatcher {
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getDefault().dispatch(context, block);
    }
}
