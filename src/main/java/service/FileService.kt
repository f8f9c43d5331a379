/*
 * Uploads images in one multipart request and returns a list of UploadRespItem, wrapped in Result.
 */
package service

import androidx.annotation.Keep
import com.dorravan.swapop.data.source.remote.model.response.UploadRespItem
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.POST

@Keep
interface FileService {
    /**
     * The body holds one "files" part per image and a "type" part.
     */
    @POST("manage/file/upload")
    suspend fun uploadFile(@Body body: MultipartBody): Result<List<UploadRespItem>>
}
