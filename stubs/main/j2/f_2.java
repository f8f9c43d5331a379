// Stand-in for kotlin.Lazy under its shrunk name j2.f_2; e1.m_2.n hands out real lazies as this type.
package j2;

public interface f_2<T> extends kotlin.Lazy<T> {
}
