// Stand-in for a merged kotlin facade under its shrunk name e1.o_2: g = kotlin.enums.EnumEntriesKt.enumEntries(E[]),
// l = kotlin.ResultKt.throwOnFailure(Object).
package e1;

import java.util.AbstractList;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class o_2 {
    private o_2() {
    }

    public static <E extends Enum<E>> n2.a_2<E> g(E[] values) {
        return new Entries<>(EnumEntriesKt.enumEntries(values));
    }

    public static void l(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The real entries list seen as n2.a_2. */
    private static final class Entries<E extends Enum<E>> extends AbstractList<E> implements n2.a_2<E> {
        private final EnumEntries<E> real;

        Entries(EnumEntries<E> real) {
            this.real = real;
        }

        @Override
        public E get(int index) {
            return real.get(index);
        }

        @Override
        public int size() {
            return real.size();
        }
    }
}
