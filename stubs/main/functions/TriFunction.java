// Stand-in for kotlin.jvm.functions.Function3 under the invented name functions.TriFunction.
package functions;

public interface TriFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
