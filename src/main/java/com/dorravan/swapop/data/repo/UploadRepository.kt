/*
 * Hands a ready-built multipart body to the remote data source's upload call and returns its
 * result.
 */
package com.dorravan.swapop.data.repo

import com.dorravan.swapop.data.source.remote.SwapRemoteDataSource
import okhttp3.MultipartBody

class UploadRepository(private val dataSource: SwapRemoteDataSource) {

    suspend fun uploadFile(body: MultipartBody) = dataSource.uploadFile(body)
}
