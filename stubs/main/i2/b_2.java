// Stand-in for dagger.internal.LazyClassKeyMap under its shrunk name i2.b_2: the constructor is LazyClassKeyMap.of(map);
// the map hands every read on to the real one.
package i2;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

import dagger.internal.LazyClassKeyMap;

public final class b_2<V> extends AbstractMap<Class<?>, V> {
    private final Map<Class<?>, V> real;

    public b_2(Map<String, V> map) {
        this.real = LazyClassKeyMap.of(map);
    }

    @Override
    public V get(Object key) {
        return real.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return real.containsKey(key);
    }

    @Override
    public Set<Entry<Class<?>, V>> entrySet() {
        return real.entrySet();
    }
}
