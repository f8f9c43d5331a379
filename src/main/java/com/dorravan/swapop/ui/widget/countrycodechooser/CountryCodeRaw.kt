/*
 * Country entry read from JSON; all four string keys are required and non-null.
 */
package com.dorravan.swapop.ui.widget.countrycodechooser

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CountryCodeRaw(
    val code: String,
    val dial_code: String,
    val flag: String,
    val name: String
)
