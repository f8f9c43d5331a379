// Stand-in for dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint under its shrunk
// name e2.f_2. Plain marker: the app's component does not implement the real members.
package e2;

public interface f_2 {
}
