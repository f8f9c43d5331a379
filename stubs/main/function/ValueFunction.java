// Stand-in for jakarta.inject.Provider under the invented name function.ValueFunction (app.provider.ValueProvider, the
// twin of dagger.internal.Provider, extends it): the real interface, get().
package function;

public interface ValueFunction<T> extends jakarta.inject.Provider<T> {
}
