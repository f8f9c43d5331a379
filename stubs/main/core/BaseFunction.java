// Stand-in for kotlin.Function (the supertype of every FunctionN) under the invented name core.BaseFunction.
package core;

public interface BaseFunction<R> extends kotlin.Function<R> {
}
