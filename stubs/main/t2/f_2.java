// Stand-in for kotlin.jvm.functions.Function3 under its shrunk name t2.f_2: b is its invoke under the shrunk name (the
// app's Kotlin classes override b). Each of b and invoke hands on to the other, so an implementor overrides one of them.
package t2;

public interface f_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    default R b(P1 p1, P2 p2, P3 p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return b(p1, p2, p3);
    }
}
