/*
 * Serves as the navigation route of the one-time-code page. hashCode returns a fixed constant,
 * which fits equals matching any instance, and toString gives the short route name.
 */
package com.dorravan.swapop.ui.features.workspace.user.viewotp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The typed route of the one-time-code page. Equality is by type; the serializer is the
 * plugin's object serializer under the route's serial name.
 */
@Serializable
@SerialName("com.dorravan.swapop.ui.features.workspace.user.viewotp.ViewOtp")
object ViewOtpDestination {
    override fun equals(other: Any?): Boolean = other is ViewOtpDestination

    override fun hashCode(): Int = -2109277808

    override fun toString(): String = "ViewOtp"
}
