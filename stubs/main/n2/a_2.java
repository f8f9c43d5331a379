// Stand-in for kotlin.enums.EnumEntries under its shrunk name n2.a_2.
package n2;

public interface a_2<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
