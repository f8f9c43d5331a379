// Stand-in for coil.memory.MemoryCache.Value under the invented name app.memory.CacheValue. Plain: the site builds it
// from untyped extras, which the real class (Map<String, Any>) does not take.
package app.memory

import android.graphics.Bitmap

class CacheValue(val bitmap: Bitmap, val extras: Map<*, *>)
