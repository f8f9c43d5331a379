// Stand-in for androidx.compose.foundation.pager.PagerLazyLayoutItemProvider under its shrunk name F_2: a is
// getKey(index). The real class is internal and final, so this names its public supertype.
package androidx.compose.foundation.pager;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;

public interface F_2 extends LazyLayoutItemProvider {
    default Object a(int index) {
        return getKey(index);
    }
}
