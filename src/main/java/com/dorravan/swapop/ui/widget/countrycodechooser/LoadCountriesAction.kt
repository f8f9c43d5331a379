/*
 * Suspend action that parses a built-in JSON list of countries with the view model's Moshi. Each
 * entry becomes a CountryItem whose countryName comes from the locale, and the list is published
 * as a new CountryCodeUiState.
 */
package com.dorravan.swapop.ui.widget.countrycodechooser

import com.squareup.moshi.Types
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

class LoadCountriesAction(private val viewModel: CountryCodeViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val moshi = viewModel.moshi
        val stringJson = """
    [{"name":"Indonesia","flag":"🇮🇩","code":"ID","dial_code":"+62"},{"name":"China","flag":"🇨🇳","code":"CN","dial_code":"+86"}]
"""

        val type = Types.newParameterizedType(List::class.java, CountryCodeRaw::class.java)
        val items: List<CountryItem> = moshi.adapter<List<CountryCodeRaw>>(type, emptySet(), null)
            .fromJson(stringJson).orEmpty().map {
                // countryName is the country's display name in the default locale, built from code
                // alone and independent of the JSON name.
                val cName = Locale("", it.code).displayName
                CountryItem(
                    code = it.code,
                    flag = it.flag,
                    name = it.name,
                    dialCode = it.dial_code,
                    countryName = cName
                )
            }

        // Replaces the state atomically, retrying until the swap succeeds.
        val state = viewModel.state
        var incrementedValue: Boolean
        do {
            val current = state.value
            // The new state is built from items alone, so nothing from current carries over.
            incrementedValue = state.compareAndSet(
                current, CountryCodeUiState(
                    countries = items
                )
            )
        } while (!incrementedValue)
    }
}
