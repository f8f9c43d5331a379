// Stand-in for kotlinx.coroutines.selects.SelectInstance under its shrunk name f_2 (the site names it without type
// arguments).
package kotlinx.coroutines.selects;

public interface f_2 extends SelectInstance<Object> {
}
