// Stand-in for rememberSaveable's side effect under the shrunk name b_2 (androidx.compose.runtime.saveable):
// a () -> Unit that hands the current saver, registry, key, value and inputs on to the holder's update.
package androidx.compose.runtime.saveable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings("rawtypes")
public final class b_2 implements Function0<Unit> {
    private final d_2 holder;
    private final Saver saver;
    private final SaveableStateRegistry registry;
    private final String key;
    private final Object value;
    private final Object[] inputs;

    public b_2(d_2 holder, Saver saver, SaveableStateRegistry registry, String key, Object value, Object[] inputs) {
        this.holder = holder;
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    @Override
    public Unit invoke() {
        holder.update(saver, registry, key, value, inputs);
        return Unit.INSTANCE;
    }
}
