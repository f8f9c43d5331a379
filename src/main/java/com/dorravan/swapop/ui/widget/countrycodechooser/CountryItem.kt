package com.dorravan.swapop.ui.widget.countrycodechooser

/**
 * One country of the chooser: its ISO code, flag, name, dial code and name in the device's language.
 */
data class CountryItem(
    val code: String,
    val flag: String,
    val name: String,
    val dialCode: String,
    val countryName: String,
)
