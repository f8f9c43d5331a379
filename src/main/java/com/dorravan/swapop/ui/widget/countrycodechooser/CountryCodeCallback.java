/*
 * Declares an empty interface, so implementing it adds no required methods.
 */
package com.dorravan.swapop.ui.widget.countrycodechooser;

public interface CountryCodeCallback {
}
