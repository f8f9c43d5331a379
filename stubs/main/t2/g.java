// Stand-in for kotlin.jvm.functions.Function4 under its shrunk name t2.g: the app's classes implement it and hand it to real code.
package t2;

public interface g<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
