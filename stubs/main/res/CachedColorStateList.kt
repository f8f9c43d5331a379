// Stand-in for androidx.core.content.res.ResourcesCompat.ColorStateListCacheEntry (private) under the invented name
// res.CachedColorStateList: the cached list, the configuration it was made under and its theme's hash (0 without theme).
package res

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources

class CachedColorStateList(val value: ColorStateList, val configuration: Configuration, theme: Resources.Theme?) {
    val theme: Int = theme?.hashCode() ?: 0
}
