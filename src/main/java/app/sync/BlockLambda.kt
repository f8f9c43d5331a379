/*
 * A three-argument callable whose kind picks one of four actions, with payload holding what that
 * action uses. Kind 0 releases the SyncSemaphore in payload, and kind 2 passes the throwable to
 * the handler function in payload. Kind 1 builds a cabinet operation request from a door id, op
 * type and remark, then submits it. Any other kind forwards the third argument, payload and first
 * argument to b_2 and returns its result; the first three kinds return Unit.
 */
package app.sync

import androidx.lifecycle.viewModelScope
import com.dorravan.swapop.data.source.remote.model.request.CabinetSwapOpReq
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.BasicInfo
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.CabinetDetailViewModel
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.OpType
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.SwapOpSubmitAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

class BlockLambda(
    val kind: Int,
    val payload: Any
) : (Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val cause = p1 as Throwable
                p2 as Unit
                p3 as CoroutineContext
                (payload as SyncSemaphore).release()
                Unit
            }
            1 -> {
                val doorId = p1 as Int
                val opType = p2 as OpType
                val remark = p3 as String?
                val vm = payload as CabinetDetailViewModel

                opType.toString()
                Timber.d("")

                // The current detail state must be a BasicInfo or the cast throws. Without a
                // cabinet id, the call returns before anything is built or submitted.
                val cabinetId = (vm.detailState.value as BasicInfo).cabinetId ?: return Unit
                // The door id is sent as its decimal string, so 3 becomes "3", and the type as the
                // op type's code.
                val req = CabinetSwapOpReq(
                    id = cabinetId,
                    doorId = doorId.toString(),
                    type = opType.code(),
                    des = remark
                )
                // The submit runs on Dispatchers.IO inside viewModelScope, so it is cancelled when
                // the view model is cleared.
                vm.viewModelScope.launch(Dispatchers.IO) {
                    SwapOpSubmitAction(vm, req)()
                }
                Unit
            }
            2 -> {
                val t = p1 as Throwable
                p3 as CoroutineContext
                (payload as (Throwable) -> Unit).invoke(t)
                Unit
            }
            else -> {
                val element = p1 as kotlinx.coroutines.selects.f_2
                kotlinx.coroutines.channels.b_2(
                    p3,
                    payload as kotlinx.coroutines.channels.i_2,
                    element,
                )
            }
        }
    }
}
