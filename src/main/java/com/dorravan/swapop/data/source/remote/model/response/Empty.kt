/*
 * Gives a typed target for replies whose body content goes unused; the generated adapter skips
 * unknown keys.
 */
package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Empty
