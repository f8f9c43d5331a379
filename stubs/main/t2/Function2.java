// Stand-in for kotlin.jvm.functions.Function2 under its shrunk package t2 (t2.Function2).
package t2;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
