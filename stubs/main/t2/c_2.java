// Stand-in for kotlin.jvm.functions.Function1 under its shrunk name t2.c_2; it is also a j2.c_2 (kotlin.Function), as the real Function1 is.
package t2;

public interface c_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, j2.c_2<R> {
}
