// Stand-in for coil.memory.MemoryCache.Key under the invented name app.memory.CacheKey: only Kotlin files name it, so a
// typealias.
package app.memory

typealias CacheKey = coil.memory.MemoryCache.Key
