/*
 * Retrofit endpoints for groups: the group list, fetched with a POST that has no body, and adding
 * to a group through an AddToGroupReq.
 */
package service

import androidx.annotation.Keep
import com.dorravan.swapop.data.source.remote.model.request.AddToGroupReq
import com.dorravan.swapop.data.source.remote.model.response.Empty
import com.dorravan.swapop.data.source.remote.model.response.GroupResp
import retrofit2.http.Body
import retrofit2.http.POST

@Keep
interface GroupService {
    @POST("manage/group/list")
    suspend fun getGroupList(): Result<List<GroupResp>>

    /**
     * Success is signalled only by an Empty body.
     */
    @POST("manage/group/add")
    suspend fun addToGroup(@Body addToGroupReq: AddToGroupReq): Result<Empty>
}
