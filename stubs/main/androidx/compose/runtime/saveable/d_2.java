// Stand-in for androidx.compose.runtime.saveable.SaveableHolder under its shrunk name d_2. The real class
// is final and package-private, so this one (in the same package) holds a real SaveableHolder and hands
// the remember callbacks and updates on to it; d and e are the holder's value and inputs.
package androidx.compose.runtime.saveable;

import androidx.compose.runtime.RememberObserver;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class d_2 implements RememberObserver {
    private final SaveableHolder holder;
    /** value */
    public Object d;
    /** inputs */
    public Object[] e;

    public d_2(Saver saver, SaveableStateRegistry registry, String key, Object value, Object[] inputs) {
        this.holder = new SaveableHolder(saver, registry, key, value, inputs);
        this.d = value;
        this.e = inputs;
    }

    void update(Saver saver, SaveableStateRegistry registry, String key, Object value, Object[] inputs) {
        holder.update(saver, registry, key, value, inputs);
        this.d = value;
        this.e = inputs;
    }

    @Override
    public void onRemembered() {
        holder.onRemembered();
    }

    @Override
    public void onForgotten() {
        holder.onForgotten();
    }

    @Override
    public void onAbandoned() {
        holder.onAbandoned();
    }
}
