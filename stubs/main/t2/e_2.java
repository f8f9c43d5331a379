// Stand-in for kotlin.jvm.functions.Function2 under its shrunk name t2.e_2: the app's classes implement it and hand it to real code.
package t2;

public interface e_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
