/*
 * Marks the state as loading, then uploads every picture path in the state as one multipart form
 * with a type field. The returned file names are sent with the address, the coordinates, the name
 * and the serial in an OnShelfReq. Success ends in BatteryBindSuccess. An upload error, no usable
 * names, or a shelf error ends in Failure with the last exception's message, which may be null.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf

import com.dorravan.swapop.data.source.remote.model.request.OnShelfReq
import com.dorravan.swapop.ui.features.workspace.user.batterybind.BatteryBindLoadingMessage
import com.dorravan.swapop.ui.features.workspace.user.batterybind.BatteryBindSuccess
import com.dorravan.swapop.ui.features.workspace.user.batterybind.Failure
import java.io.File
import java.util.UUID
import kotlinx.coroutines.flow.update
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal suspend fun PutOnShelfViewModel.submitShelf(name: String, sn: String) {
    var newValue: UiState

    while (true) {
        val old: UiState = _state.value

        newValue = old.copy(
            result = BatteryBindLoadingMessage
        )

        if (_state.compareAndSet(old, newValue)) {
            break
        }
    }
    //1. 上传图片
    val boundary = UUID.randomUUID().toString()
    // Each path becomes a part under the field files, named by the file's name; a final part sets
    // type.
    val parts = state.value.pics.map {
        val file = File(it)
        val imgBody = file.asRequestBody("multipart/form-data".toMediaType())
        MultipartBody.Part.createFormData("files", file.name, imgBody)
    }.plus(MultipartBody.Part.createFormData("type","5"))

    val body = MultipartBody.Builder(boundary).setType(MultipartBody.FORM).apply {
        parts.forEach(::addPart)
    }.build()

    var pics = mutableListOf<String>()
    val upload = uploadRepo.uploadFile(body)
    var failure = upload.exceptionOrNull()
    // Results with a null name are dropped; if none remain, the shelf request is skipped and
    // failure may stay null.
    upload.getOrNull()?.let { urls ->
        // success callback
        pics.addAll(urls.mapNotNull { it.name })
    }

    //2. 请求上架
    if (pics.isNotEmpty()) {

        val req = OnShelfReq(
            state.value.address,
            state.value.latLng.let {
                // Truncates toward zero to six decimals; for example, 121.12345678 becomes
                // 121.123456. The string puts longitude before latitude.
                val lng = ((it.lng * 1000000).toLong()) / 1000000.0
                val lat = ((it.lat * 1000000).toLong()) / 1000000.0
                "$lng,$lat"
            },
            name,
            sn,
            pics.joinToString(","),
        )
        shelfRepo.onShelf(req).let { res ->
            if (res.isSuccess) {
                val data = res.getOrThrow()
                // success callback
                while (true) {
                    val old: UiState = _state.value

                    newValue = old.copy(
                        result = BatteryBindSuccess
                    )

                    if (_state.compareAndSet(old, newValue)) {
                        return
                    }
                }

            }
            // Reached only when the shelf call failed, since success returns from inside the loop.
            failure = res.exceptionOrNull()
        }
    }
    // The upload or the request failed: the state leaves loading. The failure's message is shown
    // by the app's collector of API errors (MainActivity), as every failed call's is.
    _state.update { it.copy(result = Failure(failure?.message)) }
}
