// Stand-in for kotlin.jvm.functions.Function2 (a composable content lambda: composer, changed flags) under the invented
// name functions.ComposeContentFunction; it is also a core.BaseFunction (kotlin.Function).
package functions;

public interface ComposeContentFunction extends kotlin.jvm.functions.Function2<Object, Object, Object>, core.BaseFunction<Object> {
}
