// Stand-in for kotlin.LazyThreadSafetyMode under its shrunk package j2 (a final enum, so a holder of the real constants).
package j2;

public final class LazyThreadSafetyMode {
    public static final kotlin.LazyThreadSafetyMode NONE = kotlin.LazyThreadSafetyMode.NONE;

    private LazyThreadSafetyMode() {
    }
}
