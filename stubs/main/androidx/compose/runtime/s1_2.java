// Stand-in for androidx.compose.runtime.State under its shrunk name s1_2.
package androidx.compose.runtime;

public interface s1_2<T> extends State<T> {
}
