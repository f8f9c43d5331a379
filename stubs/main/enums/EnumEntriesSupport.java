// Stand-in for kotlin.enums.EnumEntriesKt under the invented name enums.EnumEntriesSupport: entriesOf = enumEntries(E[]).
package enums;

import java.util.AbstractList;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class EnumEntriesSupport {
    private EnumEntriesSupport() {
    }

    public static <E extends Enum<E>> enumentries.EnumEntryList<E> entriesOf(E[] values) {
        return new Entries<>(EnumEntriesKt.enumEntries(values));
    }

    /** The real entries list seen as enumentries.EnumEntryList. */
    private static final class Entries<E extends Enum<E>> extends AbstractList<E> implements enumentries.EnumEntryList<E> {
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
