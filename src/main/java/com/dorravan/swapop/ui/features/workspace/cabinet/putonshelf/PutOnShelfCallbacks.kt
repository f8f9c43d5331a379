/*
 * Routes results from the put-on-shelf screen into PutOnShelfViewModel, with kind choosing how
 * value is read: 0 is a permission map, 1 an address, 2 a new photo path, and any other kind a
 * photo path to remove. Each state change goes through a compare-and-set loop on viewModel._state.
 * The value must have the type its kind expects, or the cast throws ClassCastException.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf

import androidx.lifecycle.viewModelScope
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.showToastResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class PutOnShelfCallbacks(
    val viewModel: PutOnShelfViewModel,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when(kind) {
            0-> {
                // Keeps only the denied permissions: for {1 to true, 2 to false} one entry is
                // left, so the toast shows and no location is loaded.
                @Suppress("UNCHECKED_CAST")
                val failedIndication = (value as Map<Int, Boolean>)
                    .filterValues { status -> !status }
                if (failedIndication.isNotEmpty()) {
                    showToastResource(R.string.permission_not_enough)
                } else {
                    viewModel.viewModelScope.launch {
                        viewModel.loadLocation()
                    }
                }
            }
            1 -> {
                val addressResult = value as String
                with(viewModel._state ) {
                    var current: UiState
                    do {
                        current = this.value
                        val new = current.copy(
                            address = addressResult
                        )
                    } while (!compareAndSet(current, new))
                }
            }
            2-> {
                // A null path is ignored; otherwise it is added to pics even if it is already
                // there.
                val uri = value as String?
                uri?.let {
                    with(viewModel._state ) {
                        var current: UiState
                        do {
                            current = this.value
                            val new = current.copy(
                                pics = current.pics + it
                            )
                        } while (!compareAndSet(current, new))

                    }
                    Timber.d(viewModel._state.value.toString())
                }
            }
            else -> {
                val filePath = value as String
                with(viewModel._state ) {
                    var current: UiState
                    do {
                        current = this.value
                        // Removes every copy of filePath from pics before the file itself is
                        // deleted on Dispatchers.IO.
                        val new = current.copy(
                            pics = current.pics.filter { it != filePath }
                        )
                    } while (!compareAndSet(current, new))
                }
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    deleteTempFile(filePath)
                }
            }
        }
    }
}
