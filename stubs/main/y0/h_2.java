// Stand-in for androidx.lifecycle.ViewModelProvider under the shrunk name y0.h_2: the real class, with
// b(modelClass) = get(modelClass).
package y0;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.reflect.KClass;

public class h_2 extends ViewModelProvider {
    public h_2(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object b(KClass modelClass) {
        return get(modelClass);
    }
}
