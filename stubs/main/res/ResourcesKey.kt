// Stand-in for androidx.core.content.res.ResourcesCompat.ColorStateListCacheKey (private) under the invented name
// res.ResourcesKey: the cache key of a resources-and-theme pair.
package res

import android.content.res.Resources

data class ResourcesKey(val resources: Resources, val theme: Resources.Theme?)
