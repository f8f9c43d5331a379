// Stand-in for kotlin.jvm.functions.Function0 under its shrunk name t2.a_2: the app's classes implement it and hand it to real code.
package t2;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
