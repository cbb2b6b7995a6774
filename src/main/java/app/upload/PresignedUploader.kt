package app.upload

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ErrorMapper

/**
 * Sends a file's bytes with a PUT to the presigned upload URL the server handed out (avatar, pet
 * photo, chat attachment). A failure comes back as an ApiError.
 */
class PresignedUploader(private val okHttpClient: OkHttpClient) {
    suspend fun upload(uploadUrl: String, bytes: ByteArray, contentType: String?): Result<Unit> =
        withContext(Dispatchers.IO) {
            try {
                val request = Request.Builder()
                    .url(uploadUrl)
                    .put(bytes.toRequestBody(contentType?.toMediaTypeOrNull()))
                    .build()
                okHttpClient.newCall(request).execute().use { response ->
                    if (response.isSuccessful) Result.success(Unit)
                    else Result.failure(ErrorMapper.fromBody(null, response.code))
                }
            } catch (e: java.io.IOException) {
                Result.failure(ApiError.Network(e))
            }
        }
}
