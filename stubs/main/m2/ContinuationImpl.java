// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its shrunk package m2 (m2.ContinuationImpl).
package m2;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }
}
