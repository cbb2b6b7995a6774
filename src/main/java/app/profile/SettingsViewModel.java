/*
 * Drives the settings screen. It holds one SettingsUiState in a MutableStateFlow exposed read-only
 * as uiStateFlow, and a buffered channel of MessageHolder events exposed as eventFlow. Each action
 * first rewrites the state in a compare-and-set loop, so a writer that races another retries from
 * the fresh value, then launches a coroutine in the view model scope for the load, update or
 * deletion request. Loading starts from the constructor, and applySettings folds a fetched
 * NotificationSettingsDto back into the state.
 */
package app.profile;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.api.PushTypeFilter;
import app.auth.AuthRepositoryImpl;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import notifications.NotificationsRepository;
import ru.dorrarix.app.core.network.models.NotificationSettingsDto;
import ru.dorrarix.app.core.network.models.UpdateNotificationSettingsRequest;

public final class SettingsViewModel extends ViewModel {
    public final AuthRepositoryImpl authRepository;
    public final Flow<MessageHolder> eventFlow;
    public final Channel<MessageHolder> events;
    public final NotificationsRepository notificationsRepository;
    public final MutableStateFlow<SettingsUiState> uiState;
    public final StateFlow<SettingsUiState> uiStateFlow;

    public SettingsViewModel(NotificationsRepository notificationsRepository, AuthRepositoryImpl authRepository) {
        Intrinsics.checkNotNullParameter(notificationsRepository, "notificationsRepository");
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        this.notificationsRepository = notificationsRepository;
        this.authRepository = authRepository;
        // Until the first load ends, the screen sees isLoading true, both switches on, no disabled
        // types and an empty password.
        this.uiState = StateFlowKt.MutableStateFlow(new SettingsUiState(true, false, true, true, EmptyList.INSTANCE, false, false, false, false, "", false, null));
        this.uiStateFlow = FlowKt.asStateFlow(this.uiState);
        // Capacity -2 is Channel.BUFFERED, so senders suspend only when the default buffer is
        // full. receiveAsFlow hands each event to a single collector.
        this.events = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.eventFlow = FlowKt.receiveAsFlow(this.events);
        // Called last, so that the state flow exists before the load coroutine can write to it.
        loadSettings();
    }

    // Marks settings as loaded and copies the received values into the state, retrying until the update wins.
    public static void applySettings(SettingsViewModel settingsViewModel, NotificationSettingsDto notificationSettingsDto, int flags) {
        // Mask 1984 keeps only isLoggingOut and the delete fields: isDeleting, showDeleteConfirm,
        // deletePassword and deletePasswordError. Applying therefore sets isLoading false, loaded
        // true, isSaving false and error null, while an open delete confirmation survives.
        MutableStateFlow mutableStateFlow = settingsViewModel.uiState;
        Object value;
        SettingsUiState settingsUiState;
        boolean notificationsEnabled;
        boolean emailNotifications;
        do {
            // Each retry rereads the current state, so the fields the mask keeps are never stale.
            value = mutableStateFlow.getValue();
            settingsUiState = (SettingsUiState) value;
            notificationsEnabled = notificationSettingsDto.getNotificationsEnabled();
            emailNotifications = notificationSettingsDto.getEmailNotifications();
        } while (!mutableStateFlow.compareAndSet(value, SettingsUiState.copy$default(settingsUiState, false, true, notificationsEnabled, emailNotifications, PushTypeFilter.filterOutMatchNew(notificationSettingsDto.getDisabledTypes()), false, false, false, null, false, null, 1984)));
    }

    public final void clearDeleteState() {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            // Mask 2303 replaces only the three delete-confirmation fields, with showDeleteConfirm
            // false, an empty password and deletePasswordError false.
            mutableStateFlow = this.uiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, SettingsUiState.copy$default((SettingsUiState) value, false, false, false, false, null, false, false, false, "", false, null, 2303)));
    }

    public final void loadSettings() {
        // Each call starts a new coroutine, and one that is already running is not cancelled.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadNotificationSettingsCoroutine(this));
    }

    public final void updateSettings(UpdateNotificationSettingsRequest updateNotificationSettingsRequest) {
        // Every caller has already written the new value into the state before this request
        // starts.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateNotificationSettingsCoroutine(this, updateNotificationSettingsRequest));
    }

    // The settings screen's actions (the screen's callbacks in ActionReference kinds 9–13, A0/t_2 kinds 22–24 and
    // CallbackDispatcher kind 1 hold the same bodies).
    public final void retry() {
        loadSettings();
    }

    public final void onNotificationsChange(boolean enabled) {
        SettingsUiState value;
        // The toggle shows before the request is sent; only this one flag is sent.
        do {
            // Mask 4091 is 4095 minus 4, so only notificationsEnabled takes the new value.
            value = uiState.getValue();
        } while (!uiState.compareAndSet(value, SettingsUiState.copy$default(value, false, false, enabled, false, null, false, false, false, null, false, null, 4091)));
        updateSettings(new UpdateNotificationSettingsRequest(enabled, null, null));
    }

    public final void onEmailNotificationsChange(boolean enabled) {
        SettingsUiState value;
        do {
            // Mask 4087 is 4095 minus 8, so only emailNotifications changes, and the request
            // carries only that flag.
            value = uiState.getValue();
        } while (!uiState.compareAndSet(value, SettingsUiState.copy$default(value, false, false, false, enabled, null, false, false, false, null, false, null, 4087)));
        updateSettings(new UpdateNotificationSettingsRequest(null, enabled, null));
    }

    /** On removes the type from the disabled list, off adds it once; "match_new" is never toggled. */
    public final void onPushTypeChange(String type, boolean enabled) {
        if (type.equals("match_new")) {
            return;
        }
        // Works on a new ArrayList copy, so the list held by the current state is never modified
        // in place.
        ArrayList disabledTypes = new ArrayList((Collection) ((SettingsUiState) uiState.getValue()).disabledTypes);
        if (enabled) {
            disabledTypes.remove(type);
        } else if (!disabledTypes.contains(type)) {
            disabledTypes.add(type);
        }
        ArrayList filteredTypes = PushTypeFilter.filterOutMatchNew(disabledTypes);
        SettingsUiState value;
        do {
            // Mask 4079 is 4095 minus 16, so only disabledTypes changes. The same filtered list
            // goes into both the state and the request.
            value = uiState.getValue();
        } while (!uiState.compareAndSet(value, SettingsUiState.copy$default(value, false, false, false, false, filteredTypes, false, false, false, null, false, null, 4079)));
        updateSettings(new UpdateNotificationSettingsRequest(null, null, filteredTypes));
    }

    public final void openDeleteConfirm() {
        SettingsUiState value;
        do {
            // Mask 2303 again: it shows the confirmation with an empty password and no password
            // error.
            value = uiState.getValue();
        } while (!uiState.compareAndSet(value, SettingsUiState.copy$default(value, false, false, false, false, null, false, false, true, "", false, null, 2303)));
    }

    public final void onDeletePasswordChange(String password) {
        SettingsUiState value;
        do {
            // Mask 2559 replaces deletePassword and deletePasswordError, so each edit to the
            // password also clears the blank-password mark.
            value = uiState.getValue();
        } while (!uiState.compareAndSet(value, SettingsUiState.copy$default(value, false, false, false, false, null, false, false, false, password, false, null, 2559)));
    }

    /** A blank password only marks the field; the request waits until no deletion is running. */
    public final void deleteAccount() {
        String password = ((SettingsUiState) uiState.getValue()).deletePassword;
        // isBlank also counts a password of only whitespace as blank. Mask 3071 then sets only
        // deletePasswordError to true, and nothing is launched.
        if (StringsKt.isBlank(password)) {
            SettingsUiState value;
            do {
                value = uiState.getValue();
            } while (!uiState.compareAndSet(value, SettingsUiState.copy$default(value, false, false, false, false, null, false, false, false, null, true, null, 3071)));
        } else if (!((SettingsUiState) uiState.getValue()).isDeleting) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchUserCoroutine(this, password));
        }
    }
}
