// Stand-in for kotlinx.coroutines.selects.SelectInstance under its shrunk name f_2.
package kotlinx.coroutines.selects;

public interface f_2<R> extends SelectInstance<R> {
}
