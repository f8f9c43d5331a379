// Stand-in for a merged facade under its shrunk name e1.m_2: n = kotlin.LazyKt.lazy(mode, initializer);
// c = androidx.compose.ui.unit.IntOffsetKt.IntOffset(x, y) (packed long).
package e1;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class m_2 {
    private m_2() {
    }

    public static <T> Ref<T> n(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return new Ref<>(LazyKt.lazy(mode, initializer));
    }

    public static long c(int x, int y) {
        return androidx.compose.ui.unit.IntOffsetKt.IntOffset(x, y);
    }

    /** The real lazy seen as j2.Lazy and j2.f_2 (both stand for kotlin.Lazy). */
    public static final class Ref<T> implements j2.Lazy<T>, j2.f_2<T> {
        private final kotlin.Lazy<T> real;

        Ref(kotlin.Lazy<T> real) {
            this.real = real;
        }

        @Override
        public T getValue() {
            return real.getValue();
        }

        @Override
        public boolean isInitialized() {
            return real.isInitialized();
        }

        @Override
        public String toString() {
            return real.toString();
        }
    }
}
