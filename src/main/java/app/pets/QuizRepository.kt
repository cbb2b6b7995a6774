/*
 * Wraps the seeker quiz calls of ApiService in Kotlin Result values. Every public method routes
 * its request through call, which turns the response envelope or a thrown exception into a success
 * or a mapped failure.
 */
package app.pets

import app.api.ApiService
import ru.dorrarix.app.core.network.ErrorMapper
import ru.dorrarix.app.core.network.models.SeekerQuizMeDto
import ru.dorrarix.app.core.network.models.SeekerQuizResponsesRequest
import ru.dorrarix.app.core.network.models.SeekerQuizSchemaDto
import ru.dorrarix.app.core.network.models.SeekerQuizSkipDto

/** The seeker quiz endpoints: schema, the seeker's own answers and results, submit (PUT) and skip. */
class QuizRepository(
    private val apiService: ApiService,
    private val errorMapper: ErrorMapper
) {
    suspend fun getSchema(): Result<SeekerQuizSchemaDto> = call { apiService.getSchema() }

    suspend fun getMe(): Result<SeekerQuizMeDto> = call { apiService.getQuizMe() }

    suspend fun submit(answers: Map<String, String>): Result<SeekerQuizMeDto> =
        call { apiService.submitResponses(SeekerQuizResponsesRequest(answers)) }

    suspend fun skip(): Result<SeekerQuizSkipDto> = call { apiService.skip() }

    private suspend fun <T> call(block: suspend () -> ru.dorrarix.app.core.network.models.ApiResponse<T>): Result<T> {
        return try {
            val resp = block()
            // Success needs both the success flag and non-null data; a success response with null
            // data still becomes a failure built from its error field.
            if (resp.success && resp.data != null) {
                Result.success(resp.data)
            } else {
                Result.failure(ErrorMapper.fromErrorBody(errorMapper, resp.error))
            }
        } catch (e: Exception) {
            // Any thrown Exception, such as a network failure, is converted by errorMapper instead
            // of propagating to the caller.
            Result.failure(errorMapper.toApiError(e))
        }
    }
}
