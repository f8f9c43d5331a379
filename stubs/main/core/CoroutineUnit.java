// Stand-in for kotlin.Unit under the invented name core.CoroutineUnit: INSTANCE is the real kotlin.Unit.INSTANCE.
package core;

public final class CoroutineUnit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private CoroutineUnit() {
    }
}
