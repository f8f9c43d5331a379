// Stand-in for dagger.internal.MapBuilder under the invented name maps.MapBuilder: map = its contributions (private in the
// real class), sized with DaggerCollections.newLinkedHashMapWithExpectedSize.
package maps

import dagger.internal.DaggerCollections

class MapBuilder<K : Any, V : Any>(size: Int) {
    val map: LinkedHashMap<K, V> = DaggerCollections.newLinkedHashMapWithExpectedSize<K, V>(size)
}
