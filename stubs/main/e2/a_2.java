// Stand-in for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint under its shrunk name
// e2.a_2. Plain marker: the app's component does not implement the real member (getHiltInternalFactoryFactory).
package e2;

public interface a_2 {
}
