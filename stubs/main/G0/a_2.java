// Stand-in for androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope (the type of viewModelScope)
// under its shrunk name G0.a_2. The real class is internal and final, so this plain scope holds the real
// viewModelScope and hands its context on.
package G0;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class a_2 implements CoroutineScope {
    private final CoroutineScope scope;

    public a_2(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
