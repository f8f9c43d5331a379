// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its shrunk name m2.c_2: the app's continuations extend it.
package m2;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
