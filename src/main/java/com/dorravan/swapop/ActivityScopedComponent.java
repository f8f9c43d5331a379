package com.dorravan.swapop;

/**
 * Marker interface implemented by ActivityComponentImpl; it declares no members.
 */
public interface ActivityScopedComponent {
}
