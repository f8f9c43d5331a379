// Stand-in for kotlin.enums.EnumEntries under the invented name enumentries.EnumEntryList.
package enumentries;

public interface EnumEntryList<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
