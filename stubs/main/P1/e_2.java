// Stand-in for dagger.hilt.android.internal.modules.ApplicationContextModule (final) under its shrunk name P1.e_2. Plain:
// the sites only name the type.
package P1;

public final class e_2 {
}
