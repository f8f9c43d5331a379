/*
 * Wraps a string so that two instances are equal, and hash alike, exactly when their strings
 * match.
 */
package app.dynamic

import app.compose.util.AppUtils

class DynamicString(val value: String) : AppUtils() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DynamicString) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes only value, so equal instances always share a hash code.
        return value.hashCode()
    }

    override fun toString(): String {
        return "DynamicString(value=$value)"
    }

}
