/*
 * Empty marker interface; ContextAvailableListener casts an activity's component manager to it.
 */
package com.dorravan.swapop;

public interface AppComponent {
}
