// Stand-in for Dagger's dagger.internal.MapBuilder under the shrunk name X0.MapBuilder: the map the
// generated code fills (field a, Dagger's contributions), sized for the expected entries.
package X0;

import java.util.LinkedHashMap;

public final class MapBuilder<K, V> {
    public final LinkedHashMap<K, V> a;

    public MapBuilder(int size) {
        this.a = new LinkedHashMap<>(Math.max(size, 3) * 4 / 3 + 1);
    }
}
