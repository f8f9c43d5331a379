/*
 * Sends the bind, unbind or change-bind request chosen by the ViewModel's current type, on the IO
 * dispatcher within the ViewModel's scope. It stores the outcome in the ViewModel state as
 * BatteryBindSuccess or Failure. The screen calls it as a four-argument function, and
 * BindEffectCollector then reacts to the stored result.
 */
package com.dorravan.swapop.ui.features.workspace.user.batterybind

import androidx.lifecycle.viewModelScope
import com.dorravan.swapop.data.source.remote.model.request.BindBatteryReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BindRequestLauncher(private val viewModel: BatteryBindViewModel) :
    (String, String, String, String) -> Unit {

    override operator fun invoke(phone: String, sn: String, oldSn: String, desc: String) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // Only bind and unbind use this record. Change-bind ignores it, passes sn as the new
            // code and oldSn as the original, and does not send desc.
            val record = BindBatteryReq(phone, sn, desc)
            with(viewModel) {
                val interact = when (uiState.value.type) {
                    BatteryBindMode.BIND.key() -> repository.bindBattery(record)
                    BatteryBindMode.UNBIND.key() -> repository.unbindBattery(record)
                    BatteryBindMode.CHANGE_BIND.key() -> repository.changeBatteryBind(
                        newBatteryCode = sn,
                        originBatteryCode = oldSn,
                        phone = phone,
                    )

                    else -> null
                }

                // With no matching type, no request is sent and the state keeps its previous
                // result.
                interact?.fold(
                    {
                        state.update {
                            it.copy(
                                result = BatteryBindSuccess
                            )
                        }
                    },
                    {
                        state.update { uiState ->
                            uiState.copy(
                                result = Failure(
                                    msg = it.message
                                )
                            )
                        }
                    }
                )
            }
        }
    }
}
