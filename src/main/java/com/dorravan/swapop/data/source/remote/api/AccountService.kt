/*
 * Retrofit endpoints for signing in and out: login posts a LoginReq body and returns LoginResp,
 * and logout posts no body and returns Empty, each wrapped in Result.
 */
package com.dorravan.swapop.data.source.remote.api

import androidx.annotation.Keep
import com.dorravan.swapop.data.source.remote.model.request.LoginReq
import com.dorravan.swapop.data.source.remote.model.response.Empty
import com.dorravan.swapop.data.source.remote.model.response.LoginResp
import retrofit2.http.Body
import retrofit2.http.POST

@Keep
interface AccountService {
    @POST("manage/account/login")
    suspend fun login(@Body loginParams: LoginReq): Result<LoginResp>

    @POST("manage/account/logout")
    suspend fun logout(): Result<Empty>
}
