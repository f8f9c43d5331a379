// Stand-in for coil.memory.WeakMemoryCache (internal) under the invented name app.memory.WeakCache: get and put (set).
package app.memory

import android.graphics.Bitmap

interface WeakCache {
    fun get(key: CacheKey): CacheValue?

    fun put(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>, bitmapSize: Int)
}
