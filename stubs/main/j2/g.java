// Stand-in for kotlin.LazyThreadSafetyMode under its shrunk name j2.g (a final enum, so a holder of the real constants).
package j2;

public final class g {
    public static final kotlin.LazyThreadSafetyMode PUBLICATION = kotlin.LazyThreadSafetyMode.PUBLICATION;

    private g() {
    }
}
