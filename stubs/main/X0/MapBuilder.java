// Stand-in for dagger.internal.MapBuilder under its shrunk package X0: a = its contributions map (private in the real
// class), sized with DaggerCollections.newLinkedHashMapWithExpectedSize.
package X0;

import java.util.LinkedHashMap;

import dagger.internal.DaggerCollections;

/**
 * Lacks Dagger's put() and build(); only the map a is kept.
 */
public final class MapBuilder<K, V> {
    public final LinkedHashMap<K, V> a;

    public MapBuilder(int size) {
        this.a = DaggerCollections.newLinkedHashMapWithExpectedSize(size);
    }
}
