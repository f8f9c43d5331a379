/*
 * Passes group listing and adding to a group straight to the remote data source, returning each
 * suspend call's result unchanged.
 */
package com.dorravan.swapop.data.repo

import com.dorravan.swapop.data.source.remote.SwapRemoteDataSource
import com.dorravan.swapop.data.source.remote.model.request.AddToGroupReq

class GroupRepository(private val dataSource: SwapRemoteDataSource) {

    suspend fun fetchGroups() = dataSource.getGroupList()

    suspend fun addToGroup(req: AddToGroupReq) = dataSource.addToGroup(req)
}
