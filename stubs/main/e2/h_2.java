// Stand-in for dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ActivityCreatorEntryPoint (package-private)
// under its shrunk name e2.h_2. Plain marker.
package e2;

public interface h_2 {
}
