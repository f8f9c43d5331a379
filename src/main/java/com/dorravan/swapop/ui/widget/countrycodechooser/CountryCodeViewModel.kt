/*
 * Keeps the chooser's countries in a state flow and starts loading them when the view model is
 * created.
 */
package com.dorravan.swapop.ui.widget.countrycodechooser

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The country code chooser's state: the countries, loaded when the view model is made.
 */
class CountryCodeViewModel(val moshi: Moshi) : ViewModel() {
    /**
     * Starts empty; the load launched in init gets this view model, so it can reach both this flow
     * and moshi.
     */
    val state = MutableStateFlow(CountryCodeUiState())

    init {
        viewModelScope.launch(block = LoadCountriesAction(this))
    }
}
