// Stand-in for the private statics of androidx.core.content.res.ResourcesCompat (sColorStateCacheLock,
// sColorStateCaches, sTempTypedValue) under the invented name res.ColorStateListCache.
package res

import android.util.SparseArray
import android.util.TypedValue
import java.util.WeakHashMap

object ColorStateListCache {
    val sColorStateCacheLock = Any()
    val sColorStateCaches = WeakHashMap<ResourcesKey, SparseArray<CachedColorStateList>>(0)
    val sTempTypedValue = ThreadLocal<TypedValue>()
}
