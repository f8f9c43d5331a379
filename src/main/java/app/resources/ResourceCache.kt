/*
 * Serves several roles around one untyped store and an Int size. The constructor decides what
 * store holds, and each method casts store to the type it needs, so calling a method on an
 * instance built for another role makes the cast throw. In the weak bitmap cache, store is a
 * LinkedHashMap from CacheKey to lists of weak entries: put inserts, get reads, and both count
 * calls in size so that trimToSize regularly drops entries whose bitmaps were collected. The
 * long-set methods treat store as a LongArray with size live slots. createDialog turns AlertParams
 * into an AlertDialog, and the companion parses gradient or selector XML into an instance holding
 * a Shader.
 */
package app.resources

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.Xml
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ListAdapter
import android.widget.ListView
import androidx.collection.MutableIntObjectMap
import androidx.compose.animation.core.V_2
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.platform.B0_2
import app.dialog.AlertController
import app.dialog.AlertDialog
import app.dialog.AlertParams
import app.dialog.ItemAdapter
import app.dialog.ListItemClickListener
import app.memory.CacheKey
import app.memory.CacheValue
import app.memory.WeakCache
import app.memory.WeakEntry
import app.source.SourceItem
import androidx.core.R.styleable
import androidx.core.util.Preconditions
import app.widget.WidgetItem
import androidx.core.content.res.ColorStateListInflaterCompat
import androidx.core.content.res.TypedArrayUtils
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import kotlin.math.max

@SuppressLint("RestrictedApi")
@Suppress("UNCHECKED_CAST")
class ResourceCache : WeakCache {

    // Holds a different object depending on the constructor used.
    var store: Any? = null
    /**
     * Its meaning depends on the constructor: a live-slot count for the long array, a call counter
     * for the weak cache, a theme id for the dialog, 300 for kind 2, or the default color or
     * initial size for the rest.
     */
    var size = 0

    /**
     * parseGradient calls this. Gradients pass a shader with 0, and selectors pass a null shader
     * with the list's default color, which ends up in size.
     */
    constructor(shader: Shader?, colorStateList: ColorStateList?, defColor: Int) {
        this.store = shader
        this.size = defColor
    }

    constructor(item: WidgetItem, initialSize: Int) {
        this.store = item
        this.size = initialSize
    }

    /**
     * The resolved theme id goes to size and the AlertParams built on the themed context goes to
     * store, and createDialog later reads both back.
     */
    constructor(context: Context) {
        val resourceId = AlertDialog.resolveTheme(context, 0)
        val contextWrapper = ContextThemeWrapper(context, AlertDialog.resolveTheme(context, resourceId))
        this.store = AlertParams(contextWrapper)
        this.size = resourceId
    }

    /**
     * Leaves store null and size 0, so store must be assigned before any method that casts it.
     */
    constructor()

    /**
     * Ignores values already present. When the array is full it grows to max(size + 1, twice its
     * length): length 4 with size 4 becomes 8, and an empty array becomes length 1. The value then
     * goes into slot size and size grows by one.
     */
    fun insertLong(value: Long) {
        if (!containsLong(value)) {
            var sArrayES = this.size
            if (sArrayES >= (this.store as LongArray).size) {
                this.store = Arrays.copyOf(this.store as LongArray, max(sArrayES + 1, (this.store as LongArray).size * 2))
            }
            (this.store as LongArray)[sArrayES] = value
            if (sArrayES >= this.size) {
                sArrayES++
                this.size = sArrayES
            }
        }
    }

    /**
     * A linear scan over the first size slots only, so values left past size are never matched.
     */
    fun containsLong(value: Long): Boolean {
        val size = this.size
        for (index in 0..<size) {
            if (((this.store as LongArray)[index] == value)) {
                return true
            }
        }
        return false
    }

    /**
     * store must be the MutableIntObjectMap set up by the Int constructor with 2, or the cast throws.
     */
    fun createValue(id: Int, initialState: Float?): V_2 {
        val animation = V_2(initialState, Float.VectorConverter)
        animation.c = 0
        (store as MutableIntObjectMap<Any?>).set(id, animation)
        // Stores the new instance under id, replacing any earlier value for that id, and returns
        // the same instance.
        return animation
    }

    /**
     * Kind 2 prepares the int-keyed map that createValue writes into. Any other kind prepares the
     * key-to-entry-list map that get, put and trimToSize use.
     */
    constructor(kind: Int) {
        if (kind == 2) {
            size = 300
            store = MutableIntObjectMap<Any?>()
        } else {
            store = LinkedHashMap<CacheKey, ArrayList<WeakEntry>>()
        }
    }


    /**
     * Preconditions rejects a null source before it is stored with initialSize.
     */
    constructor(source: SourceItem, initialSize: Int) {
        Preconditions.checkNotNull(source)
        store = source
        size = initialSize
    }

    /**
     * Trims only when level is at least 10 and not exactly 20, so 15 or 40 trim while 5 and 20 do
     * not. It is synchronized like get and put because all three touch the same map.
     */
    @Synchronized
    override fun trimMemory(level: Int) {
        if (level >= 10 && level != 20) {
            trimToSize()
        }
    }

    /**
     * Resets the call counter and drops entries whose bitmaps were collected. A list with one
     * entry or none loses its whole key when that entry is gone. Longer lists are compacted in
     * place, and removed shifts the index back: for [live, dead, dead, live], steps 1 and 2 both
     * read position 1, leaving [live, live]. Keys whose lists end empty are removed.
     */
    fun trimToSize() {
        size = 0
        // Removing through the iterator lets keys be dropped mid-iteration without a
        // ConcurrentModificationException.
        val it = (store as LinkedHashMap<CacheKey, ArrayList<WeakEntry>>).values.iterator()
        while (it.hasNext()) {
            val entries = it.next()
            if (entries.size <= 1) {
                val entry = entries.firstOrNull()
                if (entry == null || entry.bitmap == null || entry.bitmap!!.get() == null) {
                    it.remove()
                }
            } else {
                var removed = 0
                val size = entries.size
                for (index in 0..<size) {
                    if (entries[index - removed].bitmap!!.get() == null) {
                        entries.removeAt(index - removed)
                        removed = removed + 1
                    }
                }
                if (entries.isEmpty()) {
                    it.remove()
                }
            }
        }
    }

    /**
     * Returns the first entry in the key's list whose bitmap is still reachable, paired with its
     * extras. Because put keeps lists ordered largest first, this is the largest live bitmap. A
     * missing key returns null before the counter is touched.
     */
    @Synchronized
    override fun get(key: CacheKey): CacheValue? {
        val entry = (store as LinkedHashMap<CacheKey, ArrayList<WeakEntry>>)[key] ?: return null
        val clone = entry.firstNotNullOfOrNull {
            val bitmap = it.bitmap!!.get()

            if (bitmap == null) {
                null
            } else {
                CacheValue(bitmap, it.extras)
            }
        }
        // Post-increment compares the old count. Calls that see 0 through 9 only count, and the
        // call that sees 10 trims, which resets the count to 0, so every eleventh counted get or
        // put trims.
        if (size++ >= 10) trimToSize()
        return clone
    }

    /**
     * Keeps each key's list ordered by bitmapSize from largest down. Larger entries are skipped,
     * and the new entry goes before the first entry of equal or smaller size: [300, 100] plus 200
     * gives [300, 200, 100]. If that entry holds the very same bitmap object it is replaced, not
     * duplicated. With no such entry the new one is appended. Every put is counted like a get.
     */
    @Synchronized
    override fun put(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>, bitmapSize: Int) {
        val list = this.store as LinkedHashMap<CacheKey, ArrayList<WeakEntry>>
        var entries = list[key]
        if (entries == null) {
            entries = ArrayList()
            list[key] = entries
        }
        val identityHashCode = System.identityHashCode(bitmap)
        val entry = WeakEntry(identityHashCode, WeakReference(bitmap), extras, bitmapSize)
        var insertPosition = 0
        while (insertPosition < entries.size) {
            val existing = entries[insertPosition]
            if (bitmapSize < existing.size) {
                insertPosition++
                continue
            }
            // The identity hash is checked before the weak reference is read, and === then
            // confirms the object itself, because different bitmaps can share an identity hash.
            if (existing.identityHashCode == identityHashCode && existing.bitmap!!.get() === bitmap) entries[insertPosition] = entry
            else entries.add(insertPosition, entry)
            if (size++ >= 10) trimToSize()
            return
        }
        entries.add(entry)
        if (size++ >= 10) trimToSize()
    }


    /**
     * Works only on instances from the Context constructor, since it reads AlertParams from store
     * and the theme id from size. A custom title view replaces both title and icon. Message,
     * buttons, list and key listener are each copied only when set, and the cancel and dismiss
     * listeners are set to null.
     */
    fun createDialog(): AlertDialog {
        val params = store as AlertParams
        val dialog = AlertDialog(params.context as ContextThemeWrapper, size)
        val alert: AlertController = dialog.alert

        if (params.customTitleView != null) {
            alert.customTitleView = params.customTitleView!!
        } else {
            if (params.title != null) {
                alert.title = params.title!!
                // The title is stored on the controller either way, and copied into its view only
                // if that view already exists.
                alert.titleView?.let {
                    alert.titleView!!.text = params.title
                }

            }
            if (params.icon != null) {
                alert.icon = params.icon!!
                alert.iconId = 0
                alert.iconView?.let {
                    alert.iconView!!.visibility = View.VISIBLE
                    alert.iconView!!.setImageDrawable(params.icon)
                }
            }
        }
        if (params.message != null) {
            alert.message = params.message!!
            alert.messageView?.let {
                alert.messageView!!.text = params.message
            }
        }
        if (params.positiveButtonText != null) {
            alert.setButton(-1, params.positiveButtonText!!, params.positiveButtonListener)
        }
        if (params.negativeButtonText != null) {
            alert.setButton(-2, params.negativeButtonText!!, params.negativeButtonListener)
        }
        if (params.adapter != null) {
            val listView = params.inflater.inflate(alert.listLayout, null) as ListView
            val layout = if (params.isSingleChoice) {
                alert.singleChoiceItemLayout
            } else {
                alert.listItemLayout
            }
            val adapter: ListAdapter = params.adapter ?: ItemAdapter(params.context, layout, android.R.id.text1, null)
            alert.adapter = adapter
            alert.checkedItem = params.checkedItem
            // Item clicks are wired only when params has an onClickListener, and the handler gets
            // both params and the controller.
            if (params.onClickListener != null) {
                listView.setOnItemClickListener(ListItemClickListener(params, alert))
            }
            if (params.isSingleChoice) {
                listView.choiceMode = ListView.CHOICE_MODE_SINGLE
            }
            alert.listView = listView
        }
        dialog.setCancelable(params.cancelable)
        // Touching outside cancels only for cancelable dialogs; otherwise that setting is not
        // touched here.
        if (params.cancelable) {
            dialog.setCanceledOnTouchOutside(true)
        }
        dialog.setOnCancelListener(null)
        dialog.setOnDismissListener(null)
        if (params.onKeyListener != null) {
            dialog.setOnKeyListener(params.onKeyListener)
        }

        return dialog
    }

    /**
     * Shifts every value after index one slot left and shrinks size. [5, 6, 7] with index 0 gives
     * [6, 7], leaving the old last value in the slot past size. An index at or past size changes
     * nothing.
     */
    fun removeAt(index: Int) {
        if ((index < this.size)) {
            for (i in index + 1..<this.size) {
                (this.store as LongArray)[i - 1] = (store as LongArray)[i]
            }
            this.size--
        }
    }

    companion object {
        /**
         * Inflates a gradient or a color selector from the XML resource.
         *
         * @param resources Resources used to resolve resource id
         * @param resourceId Resource identifier of the resource
         * @param theme Theme used to resolve the resource
         * @throws XmlPullParserException if the XML is invalid or unsupported color
         * @throws IOException if the XML cannot be read
         */
        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        fun parseGradient(
            resources: Resources,
            resourceId: Int,
            theme: Resources.Theme?
        ): ResourceCache? {
            val parser = resources.getXml(resourceId)
            val attrs = Xml.asAttributeSet(parser)
            var type: Int
            // Skips everything before the root: it stops at the first start tag, or at the end of
            // the document, which then throws below.
            while (parser.next().also { type = it } != XmlPullParser.START_TAG &&
                type != XmlPullParser.END_DOCUMENT
            ) {
                // Empty loop
            }
            if (type != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }

            val name: String = parser.name
            // Only a "gradient" or "selector" root is accepted, and any other root tag throws with
            // the parser position in the message.
            if (name == "gradient") {
                return createGradientFromXmlInner(resources, parser, attrs, theme)
            } else if (name == "selector") {
                val colorStateList: ColorStateList = ColorStateListInflaterCompat.createFromXmlInner(resources, parser, attrs, theme)
                val defColor = colorStateList.defaultColor
                return ResourceCache(null, colorStateList, defColor)
            } else {
                throw XmlPullParserException(
                    parser.positionDescription
                            + ": unsupported complex color tag "
                            + name
                )
            }
        }

        /**
         * Checks again that the parser sits on a gradient tag before the shared parsing, so any
         * other tag throws even when this is called on its own.
         */
        @Throws(IOException::class, XmlPullParserException::class)
        private fun createGradientFromXmlInner(
            resources: Resources,
            parser: XmlPullParser,
            attrs: AttributeSet,
            theme: Resources.Theme?
        ): ResourceCache? {
            val name: String = parser.name
            return if (name == "gradient") {
                parseGradientFromXmlCommon(
                    resources, parser, attrs,
                    theme
                )
            } else {
                throw XmlPullParserException(
                    parser.positionDescription
                            + ": invalid gradient color tag "
                            + name
                )
            }
        }

        /**
         * Reads the tag attributes first, then the child items, then builds one Shader. Type 1
         * gives radial, type 2 gives sweep, and any other value gives linear. The returned
         * instance carries the shader with 0 in size.
         */
        @Throws(XmlPullParserException::class, IOException::class)
        private fun parseGradientFromXmlCommon(
            res: Resources,
            parser: XmlPullParser,
            attrs: AttributeSet,
            theme: Resources.Theme?
        ): ResourceCache {
            // The indexes follow the styleable.GradientColor order. Each value is read only if
            // the tag has that attribute, otherwise it is 0.
            var sa = TypedArrayUtils.obtainAttributes(res, theme, attrs, styleable.GradientColor)

            // Load all of the attributes from gradient tag.
            val startX: Float =
                if (!TypedArrayUtils.hasAttribute(parser, "startX")) 0.0f else sa.getFloat(8, 0.0f)
            val startY: Float =
                if (!TypedArrayUtils.hasAttribute(parser, "startY")) 0.0f else sa.getFloat(9, 0.0f)
            val endX: Float =
                if (!TypedArrayUtils.hasAttribute(parser, "endX")) 0.0f else sa.getFloat(10, 0.0f)
            val endY: Float =
                if (!TypedArrayUtils.hasAttribute(parser, "endY")) 0.0f else sa.getFloat(11, 0.0f)
            val centerX: Float =
                if (!TypedArrayUtils.hasAttribute(parser, "centerX")) 0.0f else sa.getFloat(3, 0.0f)
            val centerY: Float =
                if (!TypedArrayUtils.hasAttribute(parser, "centerY")) 0.0f else sa.getFloat(4, 0.0f)
            val type: Int =
                if (!TypedArrayUtils.hasAttribute(parser, "type")) 0 else sa.getInt(2, 0)
            val startColor: Int =
                if (!TypedArrayUtils.hasAttribute(parser, "startColor")) 0 else sa.getColor(0, 0)
            // Presence is kept separately because a center color of 0 cannot be told from an
            // absent one by its value alone.
            val hasCenterColor: Boolean = TypedArrayUtils.hasAttribute(parser, "centerColor")
            val centerColor: Int =
                if (!TypedArrayUtils.hasAttribute(parser, "centerColor")) 0 else sa.getColor(7, 0)
            val endColor: Int =
                if (!TypedArrayUtils.hasAttribute(parser, "endColor")) 0 else sa.getColor(1, 0)
            val tileMode: Int =
                if (!TypedArrayUtils.hasAttribute(parser, "tileMode")) 0 else sa.getInt(6, 0)
            val radius: Float =
                if (!TypedArrayUtils.hasAttribute(parser, "gradientRadius")) 0.0f else sa.getFloat(5, 0.0f)

            sa.recycle()

            // Load all child item elements.
            val innerDepth: Int = parser.depth + 1
            // Items are read only exactly one level below the gradient tag; deeper tags and tags
            // not named item are skipped.
            val colorList = ArrayList<Int>(20)
            val offsetList = ArrayList<Float>(20)
            while (true) {
                val type = parser.next()
                val depth = parser.depth
                // The loop ends at the gradient's own end tag, which sits below innerDepth, or at
                // the end of the document.
                if (type == XmlPullParser.END_DOCUMENT || depth < innerDepth && type == XmlPullParser.END_TAG) {
                    break
                }
                if (type != XmlPullParser.START_TAG || depth > innerDepth || parser.name != "item") {
                    continue
                }
                sa = TypedArrayUtils.obtainAttributes(res, theme, attrs, styleable.GradientColorItem)
                val hasColor = sa.hasValue(0)
                val hasOffset = sa.hasValue(1)
                // An item missing either value fails the whole parse; an item with a color but no
                // offset throws.
                if (hasColor && hasOffset) {
                    val color: Int =
                        sa.getColor(0, 0)
                    val offset: Float = sa.getFloat(1, 0f)
                    sa.recycle()
                    colorList.add(color)
                    offsetList.add(offset)
                } else {
                    throw XmlPullParserException(
                        parser.positionDescription
                                + ": <item> tag requires a 'color' attribute and a 'offset'"
                                + " attribute!"
                    )
                }
            }
            var colors: B0_2? = null
            // Items take precedence whenever at least one was read. Otherwise the tag's attributes
            // are used: three colors only if centerColor was present, two otherwise.
            if (colorList.size > 0) {
                colors = B0_2(colorList, offsetList)
            }
            if (colors == null) {
                colors = if (hasCenterColor) {
                    B0_2(startColor, centerColor, endColor)
                } else {
                    B0_2(startColor, endColor)
                }
            }
            val shader: Shader? = when (type) {
                GRADIENT_TYPE_RADIAL -> {
                    // A missing gradientRadius reads as 0, so a radial gradient without it throws
                    // here.
                    if (radius <= 0.0f) {
                        throw XmlPullParserException(
                            "<gradient> tag requires 'gradientRadius' "
                                    + "attribute with radial type"
                        )
                    }
                    // An absent tileMode reads as 0 and, like any value other than 1 or 2, falls
                    // to CLAMP.
                    val tm: Shader.TileMode = when (tileMode) {
                        1 -> Shader.TileMode.REPEAT
                        2 -> Shader.TileMode.MIRROR
                        else -> Shader.TileMode.CLAMP
                    }
                    RadialGradient(centerX, centerY, radius, colors.a, colors.b, tm)
                }

                // The sweep branch uses neither radius nor tileMode.
                GRADIENT_TYPE_SWEEP -> SweepGradient(
                    centerX, centerY, colors.a,
                    colors.b
                )

                else -> {
                    // Reached for an absent type attribute, read as 0, as well as any other type
                    // value; only this branch uses the start and end points.
                    val tm: Shader.TileMode = when (tileMode) {
                        1 -> Shader.TileMode.REPEAT
                        2 -> Shader.TileMode.MIRROR
                        else -> Shader.TileMode.CLAMP
                    }
                    LinearGradient(startX, startY, endX, endY, colors.a, colors.b, tm)
                }
            }

            return ResourceCache(shader, null, 0)
        }

        private const val GRADIENT_TYPE_RADIAL = 1
        private const val GRADIENT_TYPE_SWEEP = 2
    }
}
