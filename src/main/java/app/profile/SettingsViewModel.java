package app.profile;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.api.PushTypeFilter;
import app.auth.AuthRepositoryImpl;
import channels.ChannelFactory;
import channels.EventChannel;
import checks.Checks;
import coroutines.CoroutineLauncher;
import flow.EventFlow;
import app.flow.MutableStateFlowFactory;
import app.flow.NotificationsFlowHolder;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import notifications.NotificationsRepository;
import ru.dorrarix.app.core.network.models.NotificationSettingsDto;
import ru.dorrarix.app.core.network.models.UpdateNotificationSettingsRequest;

public final class SettingsViewModel extends ViewModel {
    public final AuthRepositoryImpl authRepository;
    public final EventFlow eventFlow;
    public final EventChannel events;
    public final NotificationsRepository notificationsRepository;
    public final MutableStateFlow uiState;
    public final NotificationsFlowHolder uiStateFlow;

    public SettingsViewModel(NotificationsRepository notificationsRepository, AuthRepositoryImpl authRepository) {
        Checks.checkParameter("notificationsRepository", notificationsRepository);
        Checks.checkParameter("authRepository", authRepository);
        this.notificationsRepository = notificationsRepository;
        this.authRepository = authRepository;
        // The initial state shows loading, with both notification switches on and nothing
        // disabled; deletePassword starts as "" because null is rejected.
        this.uiState = MutableStateFlowFactory.create(new SettingsUiState(true, false, true, true, EmptyList.INSTANCE, false, false, false, false, "", false, null));
        this.uiStateFlow = new NotificationsFlowHolder(this.uiState);
        this.events = ChannelFactory.create(-2, 6, null);
        this.eventFlow = MutableStateFlowFactory.receiveAsFlow(this.events);
        // Called last so every field is assigned before the load coroutine, which receives this,
        // is launched.
        loadSettings();
    }

    // Marks settings as loaded and copies the received values into the state, retrying until the update wins.
    public static void applySettings(SettingsViewModel settingsViewModel, NotificationSettingsDto notificationSettingsDto, int flags) {
        MutableStateFlow mutableStateFlow = settingsViewModel.uiState;
        Object value;
        SettingsUiState settingsUiState;
        boolean notificationsEnabled;
        boolean emailNotifications;
        // Mask 1984 (64+128+256+512+1024) keeps isLoggingOut and the delete-dialog fields from
        // state, so the null deletePassword never reaches its check; error is cleared. The copy is
        // rebuilt from each fresh read, so a change made between the read and compareAndSet is not
        // lost.
        do {
            value = mutableStateFlow.getValue();
            settingsUiState = (SettingsUiState) value;
            notificationsEnabled = notificationSettingsDto.getNotificationsEnabled();
            emailNotifications = notificationSettingsDto.getEmailNotifications();
            List filterInstance = PushTypeFilter.INSTANCE;
        } while (!mutableStateFlow.compareAndSet(value, SettingsUiState.copy$default(settingsUiState, false, true, notificationsEnabled, emailNotifications, PushTypeFilter.filterOutMatchNew(notificationSettingsDto.getDisabledTypes()), false, false, false, null, false, null, 1984)));
    }

    /**
     * Mask 2303 (2048 + 255) keeps everything except showDeleteConfirm, deletePassword and
     * deletePasswordError, which reset to false, "" and false; isDeleting and error are left as
     * they are.
     */
    public final void clearDeleteState() {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.uiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, SettingsUiState.copy$default((SettingsUiState) value, false, false, false, false, null, false, false, false, "", false, null, 2303)));
    }

    public final void loadSettings() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadNotificationSettingsCoroutine(this, null), 3);
    }

    public final void updateSettings(UpdateNotificationSettingsRequest updateNotificationSettingsRequest) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new UpdateNotificationSettingsCoroutine(this, updateNotificationSettingsRequest, null), 3);
    }
}
