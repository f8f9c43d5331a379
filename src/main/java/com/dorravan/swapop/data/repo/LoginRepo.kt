/*
 * Hands login and logout straight to the remote source and returns what it returns; the repo keeps
 * no session state.
 */
package com.dorravan.swapop.data.repo

import com.dorravan.swapop.data.source.remote.SwapRemoteDataSource
import com.dorravan.swapop.data.source.remote.model.request.LoginReq

/**
 * 登录认证仓库
 * 纯转发到 SwapRemoteDataSource，无多源编排。
 */
class LoginRepo(private val remoteSource: SwapRemoteDataSource) {

    suspend fun login(req: LoginReq) = remoteSource.login(req)

    suspend fun logout() = remoteSource.logout()
}
