package app.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.SnackbarPayload
import app.breeds.BreedRepository
import app.shelters.repository.ShelterRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dorrarix.app.R
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper
import ru.dorrarix.app.core.network.models.PetDto
import ru.dorrarix.app.core.network.models.ShelterDonationDto
import ru.dorrarix.app.core.network.models.ShelterDto

/** Organisation kind filter; apiValue is the kind param (ANY sends none). */
enum class BreederRole(@JvmField val apiValue: String?) {
    ANY(null),
    RESCUE("rescue"),
    BREEDER("breeder"),
}

/** Organisations list screen state. */
data class BreederListState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val error: ApiError? = null,
    @JvmField val filter: BreederState = BreederState(),
    @JvmField val filtersVisible: Boolean = false,
    @JvmField val shelters: List<ShelterDto> = emptyList(),
    @JvmField val dogBreeds: List<String> = emptyList(),
    @JvmField val catBreeds: List<String> = emptyList(),
)

/** Organisations list: the filter, its breed lists, and the first page of results. */
class BreederListViewModel(
    val shelterRepository: ShelterRepository,
    val breedRepository: BreedRepository,
) : ViewModel() {
    @JvmField val state = MutableStateFlow(BreederListState())
    val stateFlow get() = state

    init {
        viewModelScope.launch { refresh() }
        search()
    }

    suspend fun refresh() = ShelterStateRefresher(this).refresh()

    fun search() {
        viewModelScope.launch { ShelterSearcher(this@BreederListViewModel).search() }
    }

    fun loadDashboard() = search()

    fun retry() = search()

    fun openFilters() = state.update { it.copy(filtersVisible = true) }

    fun closeFilters() = state.update { it.copy(filtersVisible = false) }

    /** Takes the filter the sheet built, closes the sheet and searches again. */
    fun applyFilters(filter: BreederState) {
        state.update { it.copy(filter = filter, filtersVisible = false) }
        search()
    }
}

/** Organisation details screen state. */
data class BreederFormState(
    @JvmField val isLoading: Boolean = true,
    @JvmField val shelter: ShelterDto? = null,
    @JvmField val pets: List<PetDto> = emptyList(),
    @JvmField val donation: ShelterDonationDto? = null,
    @JvmField val error: ApiError? = null,
    @JvmField val showReport: Boolean = false,
    @JvmField val reportReason: String = "",
    @JvmField val isSubmitting: Boolean = false,
    @JvmField val isRequestDialogVisible: Boolean = false,
    @JvmField val requestMessage: String = "",
    @JvmField val isSubmittingRequest: Boolean = false,
)

/** One-shot events of the organisation details screen. */
sealed interface UiEvent {
    data class Snackbar(val payload: SnackbarPayload) : UiEvent
}

/** Organisation details: the shelter, its pets, donation details, the report and request dialogs. */
class BreederViewModel(
    val shelterId: String,
    val shelterRepository: ShelterRepository,
    val feedRepository: app.feed2.FeedRepository,
) : ViewModel() {
    @JvmField val state = MutableStateFlow(BreederFormState())
    val stateFlow get() = state
    val events = MutableSharedFlow<UiEvent>(extraBufferCapacity = 64)
    /** ShelterDetailFetcher sends the request through it (fetchDetail). */
    val shelterDetails get() = shelterRepository

    init {
        loadDashboard()
    }

    fun loadDashboard() {
        viewModelScope.launch { ShelterLoader(this@BreederViewModel).load(this) }
    }

    fun retry() = loadDashboard()

    fun openReport() = state.update { it.copy(showReport = true) }

    fun closeReport() = state.update { it.copy(showReport = false, reportReason = "") }

    fun onReportReasonChange(reason: String) = state.update { it.copy(reportReason = reason) }

    /** Sends the report; on success the dialog closes, on failure it stays open with the text. */
    fun submitReport() {
        val reason = state.value.reportReason.trim()
        if (reason.isEmpty() || state.value.isSubmitting) return
        state.update { it.copy(isSubmitting = true) }
        viewModelScope.launch {
            val result = feedRepository.reportShelter(shelterId, reason)
            if (result.isSuccess) {
                state.update { it.copy(isSubmitting = false, showReport = false, reportReason = "") }
                events.emit(UiEvent.Snackbar(SnackbarPayload(R.string.report_sent, null)))
            } else {
                state.update { it.copy(isSubmitting = false) }
                events.emit(UiEvent.Snackbar(ApiErrorMapper.toSnackbarPayload(result.exceptionOrNull() as? ApiError)))
            }
        }
    }

    fun openRequest() = state.update { it.copy(isRequestDialogVisible = true) }

    fun closeRequest() = state.update { it.copy(isRequestDialogVisible = false) }

    fun onRequestMessageChange(message: String) = state.update { it.copy(requestMessage = message) }

    /** Sends the trimmed message (PetActionHandler kind 18): nothing when it is empty or a request is running. */
    fun submitRequest() {
        val message = state.value.requestMessage.trim()
        if (message.isEmpty() || state.value.isSubmittingRequest) return
        viewModelScope.launch { ShelterDetailFetcher(this@BreederViewModel, message).fetch() }
    }
}
