/*
 * Holds the put-on-shelf screen state in a mutable state flow, which loadLocation and submitShelf
 * update. The UI gets a read-only view of it.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf

import androidx.lifecycle.ViewModel
import com.dorravan.swapop.data.repo.LocationRepository
import com.dorravan.swapop.data.repo.SwapOperationRepo
import com.dorravan.swapop.data.repo.UploadRepository
import com.dorravan.swapop.data.source.LatLng
import com.dorravan.swapop.ui.features.workspace.user.batterybind.EmptyUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PutOnShelfViewModel(
    val locationRepo: LocationRepository,
    val uploadRepo:UploadRepository,
    val shelfRepo: SwapOperationRepo,
) : ViewModel() {

    /**
     * Starts at coordinates 0,0 with an empty address, no pictures and EmptyUiState. It is public
     * so the extension functions can compareAndSet it.
     */
    val _state = MutableStateFlow(
        UiState(
            LatLng(0.0, 0.0),
            "",
            emptyList(),
            EmptyUiState
        )
    )
    val state: StateFlow<UiState> = _state.asStateFlow()


}
