// Stand-in for androidx.compose.runtime.Composer under its shrunk name o_2: the real interface, plus the
// shrunk members the first commit calls on it, each handing on to the real member.
package androidx.compose.runtime;

public interface o_2 extends Composer {
    /** skipToGroupEnd() */
    default void R() {
        skipToGroupEnd();
    }
}
