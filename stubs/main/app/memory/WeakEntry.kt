// Stand-in for coil.memory.RealWeakMemoryCache.InternalValue (internal) under the invented name app.memory.WeakEntry.
// Plain.
package app.memory

import android.graphics.Bitmap
import java.lang.ref.WeakReference

class WeakEntry(val identityHashCode: Int, val bitmap: WeakReference<Bitmap>?, val extras: Map<*, *>, val size: Int)
