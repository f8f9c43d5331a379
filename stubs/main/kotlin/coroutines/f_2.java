// Stand-in for kotlin.coroutines.Continuation under its shrunk name kotlin.coroutines.f_2.
package kotlin.coroutines;

public interface f_2<T> extends Continuation<T> {
}
