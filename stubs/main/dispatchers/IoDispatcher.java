// Stand-in for the type of kotlinx.coroutines.Dispatchers' static field (K.a, the default scheduler) under the invented
// name dispatchers.IoDispatcher; F2.e_2 is one.
package dispatchers;

public interface IoDispatcher {
}
