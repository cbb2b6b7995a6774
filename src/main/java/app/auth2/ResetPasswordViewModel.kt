package app.auth2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import app.auth.AuthRepositoryImpl
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import ru.dorrarix.app.navigation.AppRoute

/** The reset-password form over ResetPasswordUiState; the token comes from the ResetPassword route (the e-mailed link). */
class ResetPasswordViewModel(savedStateHandle: SavedStateHandle, val authRepository: AuthRepositoryImpl) : ViewModel() {
    @JvmField val token: String = savedStateHandle.toRoute<AppRoute.ResetPassword>().token
    @JvmField val uiState = MutableStateFlow(ResetPasswordUiState("", "", null, false, false))
    @JvmField val uiStateFlow = uiState.asStateFlow()
    @JvmField val events = Channel<Any>(Channel.BUFFERED)
    @JvmField val eventFlow = events.receiveAsFlow()
}
