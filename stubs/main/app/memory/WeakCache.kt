// Stand-in for coil.memory.WeakMemoryCache (internal) under the invented name app.memory.WeakCache: get, put (set) and
// trimMemory.
package app.memory

import android.graphics.Bitmap

interface WeakCache {
    fun get(key: CacheKey): CacheValue?

    fun put(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>, bitmapSize: Int)

    fun trimMemory(level: Int)
}
