// Stand-in for javax.inject.Provider under the invented name app.provider.Provider (app.provider.ValueProvider, the twin
// of dagger.internal.Provider, extends it): the real interface, get().
package app.provider;

public interface Provider<T> extends javax.inject.Provider<T> {
}
