package pets

import app.api.ApiService
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.models.ApiErrorBody
import ru.dorrarix.app.core.network.ErrorMapper
import ru.dorrarix.app.core.network.models.CreateMediaRequest
import ru.dorrarix.app.core.network.models.CreatePetRequest
import ru.dorrarix.app.core.network.models.PetDto
import app.upload.PresignedUploader as FileUploader
import app.media.MediaFile

/**
 * Each method wraps its calls in Result. Thrown exceptions go through errorMapper.fromException,
 * and unsuccessful replies go through fromApiError.
 */
class PetRepository(
    private val apiService: ApiService,
    private val errorMapper: ErrorMapper,
    private val uploader: FileUploader,
) {

    /**
     * Создание питомца и загрузка медиа через URL для загрузки, выданные бэкендом.
     * Сценарий:
     *  - создаём карточку питомца;
     *  - для каждого файла запрашиваем uploadUrl;
     *  - отправляем байты по uploadUrl через FileUploader.
     *
     * Медиа грузим последовательно. При ошибке загрузки одного файла продолжаем с остальными.
     *
     * @param mediaFiles локальные файлы для загрузки. Пустой список — просто создаём питомца.
     * @return созданный PetDto из ответа на создание либо ошибку, если ни один файл не загрузился.
     */
    suspend fun createPet(request: CreatePetRequest, mediaFiles: List<MediaFile>): Result<PetDto> =
        try {
            val response = apiService.createPet(request)
            val pet = response.data
            if (response.success && pet != null) {
                var lastError: ApiError? = null
                var uploadedCount = 0
                for (file in mediaFiles) {
                    // A failure that is not an ApiError leaves lastError unchanged. Among ApiError
                    // failures, a later file's error replaces an earlier one.
                    uploadPetMedia(pet.id, file)
                        .onSuccess { uploadedCount++ }
                        .onFailure { lastError = it as? ApiError }
                }
                // Питомец создан — возвращаем успех, даже если часть медиа не загрузилась.
                // Если ни одно медиа не загрузилось, а они были — возвращаем ошибку.
                if (mediaFiles.isNotEmpty() && uploadedCount == 0) {
                    // If three files all fail, this returns the third file's error when it is an
                    // ApiError, otherwise the latest earlier ApiError, and ApiError.Unknown if
                    // there is none. The pet still exists on the server in this case.
                    Result.failure(lastError ?: ApiError.Unknown.INSTANCE)
                } else {
                    // pet comes from the create response, taken before any upload, so it does not
                    // show the files uploaded here.
                    Result.success(pet)
                }
            } else {
                Result.failure(errorMapper.fromApiError(response.error))
            }
        } catch (e: Exception) {
            Result.failure(errorMapper.fromException(e))
        }

    suspend fun deletePet(petId: String): Result<Unit> =
        try {
            val response = apiService.deletePet(petId)
            if (response.success) Result.success(Unit)
            else Result.failure(errorMapper.fromApiError(response.error))
        } catch (e: Exception) {
            Result.failure(errorMapper.fromException(e))
        }

    suspend fun getPet(petId: String): Result<PetDto> =
        try {
            val response = apiService.getPet(petId)
            val pet = response.data
            if (response.success && pet != null) Result.success(pet)
            else Result.failure(errorMapper.fromApiError(response.error))
        } catch (e: Exception) {
            Result.failure(errorMapper.fromException(e))
        }

    suspend fun markTransferred(
        petId: String,
        transferAmountKopecks: Int?,
        matchId: String?,
        note: String?,
    ): Result<Unit> =
        try {
            val response = apiService.markTransferred(
                petId,
                ru.dorrarix.app.core.network.models.MarkTransferredRequest(
                    transferAmountKopecks = transferAmountKopecks,
                    matchId = matchId,
                    note = note,
                ),
            )
            if (response.success) Result.success(Unit)
            else Result.failure(errorMapper.fromApiError(response.error))
        } catch (e: Exception) {
            Result.failure(errorMapper.fromException(e))
        }

    suspend fun getMyPets(page: Int, limit: Int): Result<List<PetDto>> =
        try {
            val response = apiService.getMyPets(page, limit, null)
            // Missing data becomes an empty list, so it looks the same as having no pets.
            if (response.success) Result.success(response.data.orEmpty())
            else Result.failure(errorMapper.fromApiError(response.error))
        } catch (e: Exception) {
            Result.failure(errorMapper.fromException(e))
        }

    /**
     * Обновление питомца: патчим данные + удаляем выбранные медиа + загружаем новые фото.
     *
     * Порядок:
     *  1) Сначала PATCH карточки; если он не прошёл, медиа не трогаем.
     *  2) Удаляем выбранные старые медиа.
     *  3) Загружаем каждый новый файл.
     *
     * Если PATCH прошёл, возвращаем успех, кроме случая, когда новые файлы были,
     * но ни один из них не загрузился.
     *
     * @param deleteMediaIds идентификаторы медиа, которые нужно удалить.
     * @param newMediaFiles новые файлы для загрузки.
     */
    suspend fun updatePet(
        petId: String,
        request: ru.dorrarix.app.core.network.models.UpdatePetRequest,
        newMediaFiles: List<MediaFile>,
        deleteMediaIds: List<String>,
    ): Result<PetDto> =
        try {
            val patchResponse = apiService.updatePet(petId, request)
            val pet = patchResponse.data
            // When the PATCH fails, no media is deleted or uploaded.
            if (!patchResponse.success || pet == null) {
                Result.failure(errorMapper.fromApiError(patchResponse.error))
            } else {
                // Удаляем помеченные медиа. Ошибки удаления игнорируются.
                for (id in deleteMediaIds) {
                    // Catching each delete separately means one failed delete does not skip the
                    // rest. It also keeps the error out of the outer catch, which would report a
                    // failure after the PATCH has already applied. The response is not checked, so
                    // an unsuccessful reply is ignored too.
                    try {
                        apiService.deletePetMedia(petId, id)
                    } catch (e: Exception) {
                    }
                }
                var uploadedCount = 0
                var lastError: ApiError? = null
                for (file in newMediaFiles) {
                    uploadPetMedia(petId, file)
                        .onSuccess { uploadedCount++ }
                        .onFailure { lastError = it as? ApiError }
                }
                if (newMediaFiles.isNotEmpty() && uploadedCount == 0) {
                    Result.failure(lastError ?: ApiError.Unknown.INSTANCE)
                } else {
                    // pet comes from the PATCH response, taken before the deletions and uploads,
                    // so it does not reflect the media changes made here.
                    Result.success(pet)
                }
            }
        } catch (e: Exception) {
            Result.failure(errorMapper.fromException(e))
        }

    /**
     * Загрузка одного файла: запрашиваем URL для загрузки на бэкенде, затем отправляем байты
     * по этому URL через uploader.
     */
    suspend fun uploadPetMedia(petId: String, file: MediaFile): Result<Unit> =
        try {
            val response =
                apiService.createPetMedia(petId, CreateMediaRequest(contentType = file.mimeType))
            val uploadUrl = response.data?.uploadUrl
            // A successful reply without a non-blank uploadUrl counts as a failure. In that case
            // response.error may be null.
            if (response.success && !uploadUrl.isNullOrBlank()) {
                // The uploader's Result is returned unchanged. Anything it throws is mapped by the
                // catch below.
                uploader.upload(
                    uploadUrl = uploadUrl,
                    bytes = file.bytes,
                    contentType = file.mimeType,
                )
            } else {
                Result.failure(errorMapper.fromApiError(response.error))
            }
        } catch (e: Exception) {
            Result.failure(errorMapper.fromException(e))
        }
}

// The mapper's names as this file calls them: a thrown exception, and an unsuccessful reply's error body.
private fun ErrorMapper.fromException(e: Exception) = toApiError(e)

private fun ErrorMapper.fromApiError(body: ApiErrorBody?) = ErrorMapper.fromErrorBody(this, body)
