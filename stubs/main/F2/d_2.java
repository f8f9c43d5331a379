// Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler (internal, final) under its shrunk name F2.d_2:
// c = its INSTANCE, i.e. the real Dispatchers.IO.
package F2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class d_2 {
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    private d_2() {
    }
}
