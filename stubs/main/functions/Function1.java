// Stand-in for kotlin.jvm.functions.Function1 under the invented name functions.Function1; it is also a core.BaseFunction
// (kotlin.Function), as the real Function1 is.
package functions;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, core.BaseFunction<R> {
}
