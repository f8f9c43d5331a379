// Stand-in for dagger.hilt.EntryPoints under the invented name inject.EntryPointLookup: getEntryPoint(type, component) =
// EntryPoints.get(component, type).
package inject;

import dagger.hilt.EntryPoints;

public final class EntryPointLookup {
    private EntryPointLookup() {
    }

    public static <T> T getEntryPoint(Class<T> entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }
}
