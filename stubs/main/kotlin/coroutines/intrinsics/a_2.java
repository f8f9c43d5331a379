// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under its shrunk name a_2: COROUTINE_SUSPENDED is the
// real marker (IntrinsicsKt.getCOROUTINE_SUSPENDED()).
package kotlin.coroutines.intrinsics;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
