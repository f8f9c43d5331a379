// Stand-in for androidx.compose.runtime.Composer.Companion under its shrunk name n. The sites type its
// field a (Composer.Empty) as e0_2, which the real Empty object is not: a here is e0_2's marker, so a
// comparison with a value the real Composer hands back (composer.rememberedValue()) never holds.
package androidx.compose.runtime;

public final class n {
    /** Composer.Empty (as the sites type it) */
    public static final e0_2 a = new e0_2(null);

    private n() {
    }
}
