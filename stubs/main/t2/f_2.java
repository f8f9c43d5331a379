// Stand-in for kotlin.jvm.functions.Function3 under its shrunk name t2.f_2: the app's classes implement it and hand it to real code.
package t2;

public interface f_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
