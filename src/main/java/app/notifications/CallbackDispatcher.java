/*
 * Acts as a one-argument callback whose behavior is picked by caseIndex when it is built. In each
 * case, receiver and payload are cast to the types that case expects, so each call site must pair
 * the index with matching objects or a ClassCastException follows. Cases cover picked images for
 * the profile avatar and the registration photo, toggling one notification type in the settings,
 * graphics-layer values, link taps in annotated text, lifecycle observer setup, player view
 * binding, feed filter reset, three lazy lists, and keeping access to picked files. Every case but
 * 6 returns C5.B_2.a.
 */
package app.notifications;

import O.T0_2;
import O.Y_2;
import O.b0_2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;
import androidx.media3.exoplayer.ExoPlayer;

import app.api.PushTypeFilter;
import app.auth2.RegisterUiState;
import app.auth2.RegisterViewModel;
import app.effects.ObserverDisposer;
import app.feed.FeedViewModel;
import app.inbox.NotificationState;
import app.inbox.NotificationViewModel;
import app.lists.ItemContentLambda;
import app.lists.ItemTypeLambda;
import app.lists.ThreadItemLambda;
import app.media.MediaFile;
import app.navigation.serializers.NavigationLambda;
import app.notifications2.ChatState;
import app.observers.LifecycleCallback;
import app.pets.screens.PetFormViewModel;
import app.player.FullscreenClickListener;
import app.profile.AvatarUploadCoroutine;
import app.profile.ProfileUiState;
import app.profile.ProfileViewModel;
import app.profile.SettingsUiState;
import app.profile.SettingsViewModel;
import app.ui.UiHelpers;
import chat.ChatViewModel;

import app.flow.U_2;

import graphics2.L_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import r.c1_2;

import ru.dorrarix.app.core.network.models.ChatInboxDto;
import ru.dorrarix.app.core.network.models.InboxFolderDto;
import ru.dorrarix.app.core.network.models.InboxThreadDto;
import ru.dorrarix.app.core.network.models.UpdateNotificationSettingsRequest;

public final class CallbackDispatcher implements P5.c_2 {
    /**
     * Values 0 to 12 select an explicit case. Any other value, including negatives, runs the
     * default branch, which keeps URI permissions and adds pet photos.
     */
    public final int caseIndex;
    public final Object receiver;
    public final Object payload;

    public CallbackDispatcher(Object receiver, int caseIndex, Object payload) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.payload = payload;
    }

    /**
     * Takes its arguments in a different order from the first constructor but fills the same
     * fields, with the Context going into receiver. Only the position of the int argument tells
     * the two constructors apart.
     */
    public CallbackDispatcher(Object payload, Context context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.receiver = context;
    }

    @Override
    public final Object a(Object obj) {
        switch (caseIndex) {
            case 0:
                ProfileViewModel profileViewModel = (ProfileViewModel) payload;
                Uri uri = (Uri) obj;
                // A null Uri skips all work and still returns C5.B_2.a.
                if (uri != null) {
                    Context context = (Context) receiver;
                    ContentResolver contentResolver = context.getContentResolver();
                    Q5.k_2.e("getContentResolver(...)", contentResolver);
                    MediaFile mediaFile = UiHelpers.readUriAsAttachment(contentResolver, uri);
                    // A null result from readUriAsAttachment also ends the case without touching
                    // the view model.
                    if (mediaFile != null) {
                        String fileName = mediaFile.fileName;
                        byte[] bytes = mediaFile.bytes;
                        // The upload starts only while isAvatarUploading is false, so a second
                        // pick that arrives during an upload is dropped, not queued.
                        if (!((ProfileUiState) profileViewModel.mutableState.getValue()).isAvatarUploading) {
                            b6.C_2.r(ViewModelKt.getViewModelScope(profileViewModel), null, null, new AvatarUploadCoroutine(profileViewModel, fileName, bytes, null), 3);
                        }
                    }
                }
                return C5.B_2.a;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SettingsViewModel viewModel = (SettingsViewModel) receiver;
                String str = (String) payload;
                // Toggling "match_new" changes neither the state nor the server. Every other type
                // goes through the update below.
                if (!str.equals("match_new")) {
                    U_2 stateFlow = viewModel.uiState;
                    ArrayList disabledTypes = D5.l_2.R0((Collection) ((SettingsUiState) stateFlow.getValue()).disabledTypes);
                    // true re-enables the type by removing it. false adds it only when it is
                    // absent, so repeated false calls never duplicate it. Example: with disabled
                    // ["likes"], toggling "chat" off gives ["likes", "chat"], and then toggling
                    // "likes" on gives ["chat"].
                    if (booleanValue) {
                        disabledTypes.remove(str);
                    } else if (!disabledTypes.contains(str)) {
                        disabledTypes.add(str);
                    }
                    // The same filtered list goes into both the local state and the request, so
                    // the two agree.
                    ArrayList filteredTypes = PushTypeFilter.filterOutMatchNew(disabledTypes);
                    U_2 settingsFlow = stateFlow;
                    Object value;
                    // retry until the state update is not overtaken by a concurrent change
                    do {
                        value = settingsFlow.getValue();
                    } while (!settingsFlow.h(value, SettingsUiState.copy((SettingsUiState) value, false, false, false, false, filteredTypes, false, false, false, null, false, null, 4079)));
                    // The request is built from the filtered list only after the local state has
                    // been replaced.
                    viewModel.updateSettings(new UpdateNotificationSettingsRequest(null, null, filteredTypes, 3, null));
                }
                return C5.B_2.a;
            case 2:
                L_2 layerScope = (L_2) obj;
                Q5.k_2.f("$this$graphicsLayer", layerScope);
                // The receiver's h() is read twice and its value is passed to both f and g.
                layerScope.f(((b0_2) receiver).h());
                layerScope.g(((b0_2) receiver).h());
                T0_2 offsetState = (Y_2) payload;
                // p and q take the e and f parts of the packed value a in the payload state. The
                // state is read on each call, so every invocation uses the value current at that
                // moment.
                layerScope.p(g0.c_2.e(((g0.c_2) offsetState.getValue()).a));
                layerScope.q(g0.c_2.f(((g0.c_2) offsetState.getValue()).a));
                return C5.B_2.a;
            case 3:
                // The throwable is never inspected. Whatever the cause, the payload j4.d_2 is
                // removed from the receiver's s through removeCallbacks.
                Throwable th = (Throwable) obj;
                ((c6.c_2) receiver).s.removeCallbacks((j4.d_2) payload);
                return C5.B_2.a;
            case 4:
                // Mirrors case 0 for registration but has no in-progress check. The file name and
                // bytes go straight into the state, so a later pick replaces an earlier one.
                RegisterViewModel registerViewModel = (RegisterViewModel) payload;
                Uri photoUri = (Uri) obj;
                if (photoUri != null) {
                    Context photoContext = (Context) receiver;
                    ContentResolver photoResolver = photoContext.getContentResolver();
                    Q5.k_2.e("getContentResolver(...)", photoResolver);
                    MediaFile photoFile = UiHelpers.readUriAsAttachment(photoResolver, photoUri);
                    if (photoFile != null) {
                        String photoName = photoFile.fileName;
                        byte[] photoBytes = photoFile.bytes;
                        U_2 registerState = registerViewModel.state;
                        Object currentState;
                        do {
                            currentState = registerState.getValue();
                        } while (!registerState.h(currentState, RegisterUiState.copy((RegisterUiState) currentState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, photoName, photoBytes, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, -393217, 127)));
                    }
                }
                return C5.B_2.a;
            case 5:
                List links;
                int intValue = ((Integer) obj).intValue();
                // A null annotation list is treated as empty, so the tap then opens nothing.
                List annotations = ((I0.f_2) payload).d;
                // string annotations covering the tapped offset
                if (annotations != null) {
                    ArrayList matches = new ArrayList(annotations.size());
                    int size = annotations.size();
                    for (int i = 0; i < size; i++) {
                        Object item = annotations.get(i);
                        I0.d_2 range = (I0.d_2) item;
                        if (range.a instanceof String && I0.g_2.c(intValue, intValue, range.b, range.c)) {
                            matches.add(item);
                        }
                    }
                    links = matches;
                } else {
                    links = D5.u_2.q;
                }
                I0.d_2 link = (I0.d_2) D5.l_2.x0(links);
                // The chosen annotation's String item is parsed as a URI and opened with
                // ACTION_VIEW. The String check in the loop is what lets this cast succeed.
                if (link != null) {
                    ((Context) receiver).startActivity(new Intent("android.intent.action.VIEW", Uri.parse((String) link.a)));
                }
                return C5.B_2.a;
            case 6:
                // The receiver must be the lifecycle owner whose lifecycle gets the observer. That
                // observer wraps the ChatViewModel with LifecycleCallback index 3.
                Q5.k_2.f("$this$DisposableEffect", (O.F_2) obj);
                ChatViewModel chatViewModel = (ChatViewModel) payload;
                LifecycleCallback lifecycleObserver = new LifecycleCallback(3, chatViewModel);
                androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) receiver;
                lifecycleOwner.g().a(lifecycleObserver);
                // This is the only case that returns something other than C5.B_2.a. The
                // ObserverDisposer is built from the same owner, observer and view model that were
                // just registered.
                return new ObserverDisposer(lifecycleOwner, lifecycleObserver, chatViewModel);
            case 7:
                J2.F_2 playerView = (J2.F_2) obj;
                Q5.k_2.f("view", playerView);
                ExoPlayer exoPlayer = (ExoPlayer) receiver;
                playerView.setPlayer(exoPlayer);
                P5.a_2 onFullscreen = (P5.a_2) payload;
                // A null payload leads to a null fullscreen listener. Otherwise the listener gets
                // the player and the payload callback.
                playerView.setFullscreenButtonClickListener(onFullscreen != null ? new FullscreenClickListener(exoPlayer, 6, onFullscreen) : null);
                return C5.B_2.a;
            case 8:
                Throwable cancelCause = (Throwable) obj;
                ((j6.c_2) receiver).f(((j6.b_2) payload).r);
                return C5.B_2.a;
            case 9:
                // Filters are cleared first, and then the selected string is passed unchanged to
                // the payload callback.
                String selected = (String) obj;
                ((FeedViewModel) receiver).clearFilters();
                ((P5.c_2) payload).a(selected);
                return C5.B_2.a;
            case 10:
                v.g_2 folderList = (v.g_2) obj;
                Q5.k_2.f("$this$LazyColumn", folderList);
                ChatInboxDto chatInboxDto = ((NotificationState) ((Y_2) receiver).getValue()).inbox;
                // A missing inbox or a null folder list falls back to D5.u_2.q, as in case 5, so
                // the lazy column gets the count of that list instead of failing on null.
                List folders = chatInboxDto != null ? chatInboxDto.getFolders() : null;
                if (folders == null) {
                    folders = D5.u_2.q;
                }
                // The count and the key, type and content lambdas all capture the same folders
                // list, so each index points to the same folder in all four.
                folderList.Z(folders.size(), new O.g_2(new NavigationLambda(22), 23, folders), new ItemTypeLambda(0, folders), new W.a_2(-632812321, new ItemContentLambda(folders, (NotificationViewModel) payload, 0), true));
                return C5.B_2.a;
            case 11:
                v.g_2 threadList = (v.g_2) obj;
                Q5.k_2.f("$this$LazyColumn", threadList);
                // Unlike case 10, the thread list is used without a null check, so getThreads on
                // the receiver must not return null here.
                List<InboxThreadDto> threads = ((InboxFolderDto) receiver).getThreads();
                threadList.Z(threads.size(), new O.g_2(new NavigationLambda(23), 25, threads), new ItemTypeLambda(2, threads), new W.a_2(-632812321, new ThreadItemLambda(threads, (P5.c_2) payload, 0), true));
                return C5.B_2.a;
            case 12:
                v.g_2 chatList = (v.g_2) obj;
                Q5.k_2.f("$this$LazyColumn", chatList);
                List chatItems = ((ChatState) ((Y_2) receiver).getValue()).items;
                // Follows the same pattern as case 10, but over the chat state's items, with a
                // c1_2 key wrapper and ItemContentLambda variant 1.
                chatList.Z(chatItems.size(), new c1_2(new NavigationLambda(26), 1, chatItems), new ItemTypeLambda(3, chatItems), new W.a_2(-632812321, new ItemContentLambda(chatItems, (app.notifications2.ChatViewModel) payload, 1), true));
                return C5.B_2.a;
            default:
                Context uriContext = (Context) receiver;
                List uris = (List) obj;
                Q5.k_2.f("uris", uris);
                // keep read access to the picked files
                for (Uri pickedUri : (List<Uri>) uris) {
                    // Each URI gets its own try, so a failure on one goes to C5.a_2.b and the loop
                    // goes on with the rest. Failed URIs are still included in the list passed to
                    // addPhotos.
                    try {
                        uriContext.getContentResolver().takePersistableUriPermission(pickedUri, 1);
                    } catch (Throwable error) {
                        C5.a_2.b(error);
                    }
                }
                // An empty list leaves the pet form untouched.
                if (!((Collection) uris).isEmpty()) {
                    ((PetFormViewModel) payload).addPhotos(uris);
                }
                return C5.B_2.a;
        }
    }
}
