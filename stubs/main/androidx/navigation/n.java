// Stand-in for androidx.navigation.NavBackStackEntry under its shrunk name n. The real class is final and
// the callers only cast to it, so this is a plain type with no members.
package androidx.navigation;

public final class n {
    private n() {
    }
}
