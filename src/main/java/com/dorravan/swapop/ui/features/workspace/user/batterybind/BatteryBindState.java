/*
 * Declares no members, so implementing types take on no methods.
 */
package com.dorravan.swapop.ui.features.workspace.user.batterybind;

public interface BatteryBindState {
}
