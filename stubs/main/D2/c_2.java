// Stand-in for the scope rememberCoroutineScope returns (androidx.compose.runtime.RememberedCoroutineScope, internal)
// under its shrunk name D2.c_2: a CoroutineScope (kotlinx.coroutines.y_2).
package D2;

public interface c_2 extends kotlinx.coroutines.y_2 {
}
