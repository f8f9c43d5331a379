// Stand-in for androidx.compose.ui.Modifier under its shrunk name t_2: the real interface, with g = then.
// The stand-ins' facades hand a real Modifier back under this name through of(m), a t_2 that hands every
// member on to m.
package androidx.compose.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface t_2 extends Modifier {
    /** then(other) */
    default t_2 g(Modifier other) {
        return of(then(other));
    }

    static t_2 of(Modifier modifier) {
        return modifier instanceof t_2 ? (t_2) modifier : new Of(modifier);
    }

    /**
     * Of has no equals or hashCode of its own, so two wrappers of equal modifiers compare unequal.
     */
    final class Of implements t_2 {
        private final Modifier modifier;

        Of(Modifier modifier) {
            this.modifier = modifier;
        }

        @Override
        public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return modifier.foldIn(initial, operation);
        }

        @Override
        public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
            return modifier.foldOut(initial, operation);
        }

        @Override
        public boolean any(Function1<? super Element, Boolean> predicate) {
            return modifier.any(predicate);
        }

        @Override
        public boolean all(Function1<? super Element, Boolean> predicate) {
            return modifier.all(predicate);
        }

        @Override
        public String toString() {
            return modifier.toString();
        }
    }
}
