// Stand-in for androidx.compose.runtime.MutableState under its shrunk name m0_2 (a State, so also an s1_2).
package androidx.compose.runtime;

public interface m0_2<T> extends MutableState<T>, s1_2<T> {
}
