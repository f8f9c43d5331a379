// Stand-in for kotlin.Lazy under its shrunk package j2 (j2.Lazy); e1.m_2.n hands out real lazies as this type.
package j2;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
