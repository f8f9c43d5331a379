// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its shrunk name m2.i_2. The app's subclasses override
// create with the shrunk continuation type kotlin.coroutines.f_2, so that overload is declared here; the real
// create(Object, Continuation) is not overridden by them.
package m2;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public i_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract kotlin.coroutines.f_2<j2.y_2> create(Object value, kotlin.coroutines.f_2<?> completion);
}
