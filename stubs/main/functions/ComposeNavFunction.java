// Stand-in for kotlin.jvm.functions.Function4 (a navigation composable lambda) under the invented name
// functions.ComposeNavFunction.
package functions;

public interface ComposeNavFunction extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
