/*
 * Wraps an XmlPullParser to read float attributes from a TypedArray, returning defaults when the
 * parser lacks the attribute. Each read ORs the array's changing-configuration bits into a running
 * mask. Equality and hashing use the parser together with that mask, so two wrappers over one
 * parser compare unequal once their reads have gathered different bits.
 */
package app.vector

import android.content.res.TypedArray
import org.xmlpull.v1.XmlPullParser
import androidx.core.content.res.TypedArrayUtils
import vectorpath.PathBuilder

class AndroidVectorParser(val xmlParser: XmlPullParser) {
    var changingConfigurations = 0
    val pathBuilder = PathBuilder(23, false).also { it.buffer = FloatArray(64) }

    /**
     * Reads a float attribute value, falling back to [defaultValue] when the parser
     * has no attribute of that name.
     */
    fun readFloat(
        typedArray: TypedArray,
        attributeName: String,
        index: Int,
        defaultValue: Float,
    ): Float {
        return if (TypedArrayUtils.hasAttribute(xmlParser, attributeName)) {
            typedArray.getFloat(index, defaultValue)
        } else {
            defaultValue
        }.also {
            // The bits are merged even when the default is returned, because the array was still
            // consulted.
            addChangingConfigurations(typedArray.changingConfigurations)
        }
    }

    fun addChangingConfigurations(config: Int) {
        // The bits only accumulate and are never cleared. Merging 0x1 and then 0x4 leaves 0x5.
        changingConfigurations = changingConfigurations or config
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AndroidVectorParser) {
            return false
        }
        if (xmlParser != other.xmlParser) {
            return false
        }
        return changingConfigurations == other.changingConfigurations
    }

    override fun hashCode(): Int {
        // The hash combines the same two fields that equals compares, keeping it consistent with
        // equality.
        return xmlParser.hashCode() * 31 + changingConfigurations.hashCode()
    }

    override fun toString(): String {
        return "AndroidVectorParser(xmlParser=$xmlParser, config=$changingConfigurations)"
    }
}
