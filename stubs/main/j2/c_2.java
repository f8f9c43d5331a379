// Stand-in for kotlin.Function (the supertype of every FunctionN) under its shrunk name j2.c_2.
package j2;

public interface c_2<R> extends kotlin.Function<R> {
}
