/*
 * Holds the chooser's country list, which is empty until loaded.
 */
package com.dorravan.swapop.ui.widget.countrycodechooser

data class CountryCodeUiState(
    val countries: List<CountryItem> = emptyList(),
)
