// Stand-in for kotlinx.serialization.KSerializer under its shrunk name H2.a_2.
package H2;

public interface a_2<T> extends kotlinx.serialization.KSerializer<T> {
}
