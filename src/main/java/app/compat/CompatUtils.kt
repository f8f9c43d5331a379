/*
 * Gathers standalone helpers: packing two floats into one Long and interpolating such pairs,
 * closing a resource without losing a pending exception, quoting a string, reading a Long as
 * unsigned, loading themed color state lists through a shared cache, building a keyed view-model
 * factory from Hilt entry points, and API-level branches for edge effects and bundle parcelables.
 * Only loadColorStateList touches shared state: the ColorStateListCache maps guarded by its lock,
 * and the TypedValue held in sTempTypedValue. Subclasses supply four callbacks declared at the
 * end.
 */
package app.compat

import androidx.activity.ComponentActivity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.widget.EdgeEffect
import androidx.appcompat.widget.ResourceManagerInternal
import androidx.core.content.res.ColorStateListInflaterCompat
import androidx.core.os.BundleCompat
import androidx.core.widget.EdgeEffectCompat
import androidx.emoji2.text.MetadataRepo
import androidx.lifecycle.ViewModelProvider
import parcel.SupportedParcelable
import com.dorravan.swapop.ViewModelKeysProvider
import res.CachedColorStateList
import res.ColorStateListCache
import res.ResourcesKey
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import java.io.Closeable
import java.util.Objects
import permission.AdapterWrapper
import androidx.compose.ui.util.lerp

abstract class CompatUtils {
    companion object {
        /**
         * Throws NullPointerException carrying message when result is null and returns normally
         * otherwise.
         */
        fun checkNotNull(result: Any?, message: String) {
            result ?: throw NullPointerException(message)
        }

        /**
         * Stores val1's raw IEEE bits in the high 32 bits and val2's in the low 32, e.g.
         * packFloats(1f, 2f) gives 0x3F80000040000000. The low half is masked because toLong
         * sign-extends a negative float's bits, which would otherwise fill the high half with
         * ones.
         */
        fun packFloats(val1: Float, val2: Float): Long {
            val v1 = val1.toRawBits().toLong() shl 32
            val v2 = val2.toRawBits().toLong() and 0xffffffffL
            return v1 or v2
        }

        /**
         * With no pending cause, any close failure propagates to the caller. With a cause, a close
         * failure is attached to it as suppressed, so the original exception is not replaced. A
         * null closeable is ignored.
         */
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            closeable ?: return
            if (cause == null) {
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    cause.addSuppressed(closeException)
                }
            }
        }

        /**
         * Writes key between double quotes, replacing LF, CR and the double quote with %0A, %0D
         * and %22, so the value stays on one line and cannot end the quotes early. For example,
         * the text a"b becomes "a%22b"; all other characters are copied unchanged.
         */
        fun appendEscapedQuoted(builder: StringBuilder, key: String) {
            builder.append('"')
            for (element in key) {
                when (element) {
                    '\n' -> builder.append("%0A")
                    '\r' -> builder.append("%0D")
                    '\"' -> builder.append("%22")
                    else -> builder.append(element)
                }
            }
            builder.append('"')
        }

        fun toDoubleValue(l: Long): Double {
            return l.ushr(11).toDouble() * 2048.0 + (l and 2047).toDouble()
        }

        // Both halves holding the packed NaN pattern (sign bits ignored) mark an unset value.
        val Long.isFinite: Boolean
            get() = this and 0x7fffffff7fffffffL != 0x7fc000007fc00000L

        /**
         * True exactly when isFinite is false, that is, when both halves with their sign bits
         * masked off equal the packed NaN pattern.
         */
        val Long.isInfinite: Boolean
            get() = this and 0x7fffffff7fffffffL == 0x7fc000007fc00000L

        /**
         * Takes x from the high and y from the low 32 bits of each argument, interpolates each
         * axis with the same fraction and repacks the result with packFloats. For example, start
         * (0, 0), stop (10, 20) and fraction 0.5 give (5, 10).
         */
        fun lerpPacked(start: Long, stop: Long, fraction: Float): Long {
            val startX = Float.Companion.fromBits(start.shr(32).toInt())
            val stopX = Float.Companion.fromBits(stop.shr(32).toInt())
            val x = lerp(startX, stopX, fraction)

            val startY = Float.Companion.fromBits((start and 0xffffffffL).toInt())
            val stopY = Float.Companion.fromBits((stop and 0xffffffffL).toInt())
            val y = lerp(startY, stopY, fraction)

            return packFloats(x, y)
        }

        /**
         * Tries the shared cache first, then XML inflation, then the framework. Cache entries are
         * keyed by resources and theme, then by id. An entry is valid only while its stored
         * configuration equals the current one and its stored theme hash matches, with 0 standing
         * for a null theme.
         */
        fun loadColorStateList(context: Context, id: Int): ColorStateList? {
            val resources = context.resources
            val theme = context.theme
            val cacheKey = ResourcesKey(resources, theme)
            // The lock is held only for the lookup and later for the store, so inflation runs
            // outside it, and two threads that miss at the same time may both inflate the same id.
            val cached = synchronized(ColorStateListCache.sColorStateCacheLock) {
                val cachesEntry = ColorStateListCache.sColorStateCaches
                val entry = cachesEntry[cacheKey]
                var value: ColorStateList? = null
                if (entry != null && entry.size() > 0) {
                    val cache = entry[id]
                    if (cache != null) {
                        var isEntryActive = false
                        if (cache.configuration == resources.configuration) {
                            if (theme == null && cache.theme == 0) {
                                isEntryActive = true
                            } else if (theme != null && cache.theme == theme.hashCode()) {
                                isEntryActive = true
                            }
                        }
                        if (isEntryActive) {
                            value = cache.value
                        } else {
                            // A stale entry is removed so that a configuration or theme change
                            // stops returning old colors; a fresh entry is stored below if
                            // inflation succeeds.
                            entry.remove(id)
                        }
                    }
                }
                value
            }
            if (cached != null) {
                return cached
            }
            val tv = ColorStateListCache.sTempTypedValue.get() ?: TypedValue().also {
                ColorStateListCache.sTempTypedValue.set(it)
            }
            // With resolveRefs set to true, references are followed to the final value before its
            // type is checked.
            resources.getValue(id, tv, true)
            val reservedColorStart = TypedValue.TYPE_FIRST_COLOR_INT
            val reservedColorEnd = TypedValue.TYPE_LAST_COLOR_INT
            var csl: ColorStateList? = null
            // Plain color values are left to the framework; only other types are inflated from XML.
            if (tv.type < reservedColorStart || tv.type > reservedColorEnd) {
                val file = resources.getXml(id)
                csl = try {
                    ColorStateListInflaterCompat.createFromXml(resources, file, theme)
                } catch (e: Exception) {
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e)
                    null
                }
            }
            // Only a successfully inflated list is cached; plain colors and failed inflation fall
            // through to the framework call, whose result is not stored here.
            if (csl != null) {
                synchronized(ColorStateListCache.sColorStateCacheLock) {
                    val cachesEntry = ColorStateListCache.sColorStateCaches
                    var entry = cachesEntry[cacheKey]
                    if (entry == null) {
                        entry = SparseArray()
                        cachesEntry[cacheKey] = entry
                    }
                    entry.append(id, CachedColorStateList(csl, cacheKey.resources.configuration, theme))
                }
                return csl
            }
            return resources.getColorStateList(id, theme)
        }

        fun getDrawable(context: Context, resId: Int): Drawable? {
            return ResourceManagerInternal.get().getDrawable(context, resId)
        }

        /**
         * The activity's entry point must also implement ViewModelKeysProvider, or the cast throws
         * ClassCastException. Its key map, the factory and an AdapterWrapper of the component and
         * retained component are passed on.
         */
        fun createViewModel(
            activity: ComponentActivity,
            factory: ViewModelProvider.Factory,
        ): KeyedViewModelFactory {
            val entryPoint = EntryPoints.get(
                activity,
                HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint::class.java,
            )
            val singletonImpl = entryPoint as ViewModelKeysProvider

            val viewModelMapProvider = singletonImpl.viewModelKeyMap()

            return KeyedViewModelFactory(
                viewModelMapProvider,
                Objects.requireNonNull(factory),
                AdapterWrapper(
                    singletonImpl.component,
                    23,
                    singletonImpl.retainedComponent,
                ),
            )
        }

        /**
         * Stretch distance exists only on API 31 and later; earlier versions report 0, so callers
         * treat the edge as unstretched.
         */
        fun getEdgeDistance(edgeEffect: EdgeEffect): Float {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                return EdgeEffectCompat.getDistance(edgeEffect)
            }
            return 0f
        }

        /**
         * Returns how much of deltaDistance was consumed. On API 31 and later the edge effect
         * decides this and may consume less than the full delta. Below that the glow is pulled and
         * the whole delta is reported as consumed.
         */
        fun pullEdge(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                return EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, displacement)
            }
            EdgeEffectCompat.onPull(edgeEffect, deltaDistance, displacement)
            return deltaDistance
        }

        /**
         * Returns null when the key is missing. On API 34 and later the class-checked BundleCompat
         * call is used. Before that, the untyped result is safe-cast, so a value of another type
         * also yields null.
         */
        fun getParcelableCompat(bundle: Bundle, key: String): Any? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                BundleCompat.getParcelable(bundle, key, SupportedParcelable::class.java)
            } else {
                bundle.getParcelable<Parcelable?>(key) as? SupportedParcelable
            }
        }
    }

    /**
     * Subclasses implement these four callbacks; the companion helpers above never call them.
     */
    abstract fun onResult(result: MetadataRepo)
    abstract fun setActive(isActive: Boolean)
    abstract fun setVisible(isVisible: Boolean)
    abstract fun onFailure(throwable: Throwable)
}
