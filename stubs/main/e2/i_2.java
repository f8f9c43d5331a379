// Stand-in for dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl (final) under its shrunk name e2.i_2. Plain:
// the site only constructs it.
package e2;

public final class i_2 {
}
