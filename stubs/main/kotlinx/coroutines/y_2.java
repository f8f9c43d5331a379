// Stand-in for kotlinx.coroutines.CoroutineScope under its shrunk name y_2.
package kotlinx.coroutines;

public interface y_2 extends CoroutineScope {
}
