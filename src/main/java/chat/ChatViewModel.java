/*
 * Drives the chat screen for one match, whose id comes from the navigation route saved in the
 * SavedStateHandle. All screen data lives in one MutableStateFlow of ChatUiState, shown to
 * observers through a read-only StateFlow, while one-off error events go through a buffered
 * channel read as a Flow. The constructor builds an initial state, then starts an init coroutine
 * and a message load in the viewModelScope. Every state change uses a read, copy, compareAndSet
 * retry loop, and messages are merged by id and re-sorted through one shared helper. When the
 * ViewModel is cleared, cleanup cancels any refresh job and releases the shared foreground-chat
 * marker if it still points at this match.
 */
package chat;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import androidx.navigation.SavedStateHandleKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.auth.session.AuthRepository;
import app.chat.ForegroundChatState;
import app.chat2.ChatSocketClient;
import app.helpers.AppHelpers;
import app.quiz.QuizKeys;
import matches.MatchUtils;
import messaging.MessageRepository;
import pets.PetRepository;
import sorting.MessageOrderComparator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.dorrarix.app.core.network.models.MatchDto;
import ru.dorrarix.app.core.network.models.MessageDto;
import ru.dorrarix.app.core.network.models.PetDto;
import ru.dorrarix.app.core.network.models.PetShelterDto;
import ru.dorrarix.app.core.network.models.PublicUserDto;
import ru.dorrarix.app.core.network.models.SeekerQuizOrgAnswerDto;
import ru.dorrarix.app.core.network.models.SeekerQuizOrgFacingDto;
import ru.dorrarix.app.core.network.models.UserDto;
import ru.dorrarix.app.navigation.AppRoute;

public final class ChatViewModel extends ViewModel {
   public final MessageRepository matchesRepository;
   public final PetRepository petsRepository;
   public final ChatSocketClient socketService;
   public final AuthRepository sessionManager;
   public final ForegroundChatState foregroundChat;
   /**
    * Set once from the route and compared with the foreground-chat marker in cleanup, so this
    * instance releases that marker only for its own match.
    */
   public final String matchId;
   /**
    * The only writable holder of screen state; each update method replaces the whole ChatUiState
    * through compareAndSet rather than changing it in place.
    */
   public final MutableStateFlow<ChatUiState> state;
   /**
    * Read-only view of state for the UI, so observers cannot write to it.
    */
   public final StateFlow<ChatUiState> uiState;
   /**
    * Capacity -2 is the kotlinx BUFFERED constant; with SUSPEND, a sender waits only once that
    * default buffer is full, so events are not dropped.
    */
   public final Channel<ApiErrorUiKt> eventChannel;
   /**
    * receiveAsFlow hands each event to one collector only, so events are not replayed to later or
    * extra collectors.
    */
   public final Flow<ApiErrorUiKt> events;
   /**
    * Cancelled and set back to null by cleanup; it stays null until something assigns a job.
    */
   public Job refreshJob;

   /**
    * Merges by message id and then orders the result with MessageOrderComparator(3), so the final
    * order comes from the comparator, not from insertion. Example: existing [id1:a, id2:b] and
    * incoming [id2:b2, id3:c] give {id1:a, id2:b2, id3:c} before sorting. Duplicate ids inside
    * existing collapse to the last one, and two empty lists give an empty list.
    */
   public static List buildState$mergeMessages(List existing, List incoming) {
      final Iterable existingMessages = (Iterable)existing;
      // collectionSizeOrDefault falls back to 10 when the argument is not a Collection, and
      // mapCapacity sizes the map for that many entries without rehashing.
      int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(existingMessages, 10));
      if (capacity < 16) {
         capacity = 16;
      }
      final Map byId = new LinkedHashMap(capacity);

      for(Object element : existingMessages) {
         MessageDto it = (MessageDto)element;
         byId.put(it.getId(), element);
      }

      // A LinkedHashMap keeps a key's first position when its value is replaced, but that position
      // is lost anyway once the values are sorted.
      final LinkedHashMap merged = new LinkedHashMap(byId);

      // incoming messages replace existing ones with the same id
      for(MessageDto msg : (List<MessageDto>)incoming) {
         merged.put(msg.getId(), msg);
      }

      return CollectionsKt.sortedWith((Iterable)merged.values(), new MessageOrderComparator(3));
   }

   /**
    * All fields, including state and events, are assigned before the two launches at the end, so
    * the coroutines that receive this get a fully built instance.
    */
   public ChatViewModel(final SavedStateHandle savedStateHandle, final MessageRepository matchesRepository, final PetRepository petsRepository, final ChatSocketClient socketService, final AuthRepository sessionManager, final ForegroundChatState foregroundChat) {
      super();
      Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
      Intrinsics.checkNotNullParameter(matchesRepository, "matchesRepository");
      Intrinsics.checkNotNullParameter(petsRepository, "petsRepository");
      Intrinsics.checkNotNullParameter(socketService, "socketService");
      Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
      Intrinsics.checkNotNullParameter(foregroundChat, "foregroundChat");
      this.matchesRepository = matchesRepository;
      this.petsRepository = petsRepository;
      this.socketService = socketService;
      this.sessionManager = sessionManager;
      this.foregroundChat = foregroundChat;
      // toRoute decodes the saved navigation arguments into AppRoute.Chat, with no extra type map.
      AppRoute.Chat route = (AppRoute.Chat)SavedStateHandleKt.toRoute(savedStateHandle, Reflection.getOrCreateKotlinClass(AppRoute.Chat.class), MapsKt.emptyMap());
      this.matchId = route.getMatchId();
      // The current user id is captured once here. Later session changes do not reach initialState
      // through this line.
      String currentUserId = sessionManager.getCurrentUserId();
      List emptyList = CollectionsKt.emptyList();
      // Starts with no match, empty message lists, empty strings and cleared flags except one true
      // value, carrying only the user id read above; buildState later fills in the match-derived
      // fields.
      ChatUiState initialState = new ChatUiState(
              (MatchDto)null,
              "",
              "",
              "",
              (String)null,
              (String)null,
              (String)null,
              (String)null,
              (String)null,
              false,
              (Integer)null,
              (String)null,
              (String)null,
              emptyList,
              false,
              emptyList,
              "",
              true,
              false,
              false,
              null,
              currentUserId,
              false,
              null,
              "",
              false,
              false,
              null,
              "",
              false,
              false,
              null,
              false,
              false,
              false,
              false,
              "",
              false,
              false,
              false
      );
      this.state = StateFlowKt.MutableStateFlow(initialState);
      this.uiState = FlowKt.asStateFlow(this.state);
      this.eventChannel = ChannelKt.Channel(-2, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
      this.events = FlowKt.receiveAsFlow(this.eventChannel);
      // The init coroutine and the load started by loadMessages run at the same time; neither
      // waits for the other here.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatInitCoroutine(this, null));
      this.loadMessages();
   }

   /**
    * Adds the message only when no message with the same id is in the list. If one is already
    * there, the state is kept as is, even when its content differs. upsertMessage is the variant
    * that replaces it.
    */
   public static final void addMessageIfAbsent(ChatViewModel viewModel, MessageDto message) {
      MutableStateFlow stateFlow = viewModel.state;

      while(true) {
         Object current = stateFlow.getValue();
         ChatUiState it = (ChatUiState)current;
         boolean alreadyPresent = false;
         // Linear scan by id; equality comes from Intrinsics.areEqual, so two null ids also count
         // as a match.
         for(Object element : (Iterable)it.messages) {
            if (Intrinsics.areEqual(((MessageDto)element).getId(), message.getId())) {
               alreadyPresent = true;
               break;
            }
         }
         ChatUiState updated = it;
         if (!alreadyPresent) {
            updated = ChatUiState.copy(it, null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, buildState$mergeMessages(it.messages, CollectionsKt.listOf(message)), null, false, false, false, null, null, false, null, null, false, false, null, null, false, false, null, false, false, false, false, null, false, false, false, -32769, 255);
         }
         // If another writer changed state after the read above, compareAndSet fails and the loop
         // re-reads and recomputes, so no concurrent update is lost.
         if (stateFlow.compareAndSet(current, updated)) {
            return;
         }
      }
   }

   /**
    * Always merges the message in, so a message with an existing id replaces the stored one.
    * Example: the list holds id7 with old text, and an incoming id7 with new text leaves one id7
    * carrying the new text.
    */
   public static final void upsertMessage(ChatViewModel viewModel, MessageDto message) {
      MutableStateFlow stateFlow = viewModel.state;

      while(true) {
         Object current = stateFlow.getValue();
         ChatUiState it = (ChatUiState)current;
         if (stateFlow.compareAndSet(current, ChatUiState.copy(it, null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, buildState$mergeMessages(it.messages, CollectionsKt.listOf(message)), null, false, false, false, null, null, false, null, null, false, false, null, null, false, false, null, false, false, false, false, null, false, false, false, -32769, 255))) {
            return;
         }
      }
   }

   /**
    * Builds a new state from a loaded match and message list, deciding which side of the match the
    * viewer is on. Owner side applies when the session user is an organization account or when
    * currentUserId is non-blank and equals the match owner id.
    */
   public static ChatUiState buildState(ChatViewModel viewModel, ChatUiState current, MatchDto match, List messages, String currentUserId, int defaults) {
      // bits 8 and 0x10 keep the current loading flags instead of clearing them
      boolean isLoading = (defaults & 8) != 0 ? current.isLoading : false;
      boolean isRefreshing = (defaults & 0x10) != 0 ? current.isRefreshing : false;
      // Reads the session user's current value at call time, separately from the currentUserId
      // argument.
      UserDto user = (UserDto)viewModel.sessionManager.getUser().getValue();
      boolean isOwnerSide = AppHelpers.INSTANCE.isOrganizationAccount(user != null ? user.getAccountType() : null, user != null ? user.getRole() : null)
            || (currentUserId != null && !StringsKt.isBlank(currentUserId) && currentUserId.equals(match.getOwnerId()));

      PetDto pet = match.getPet();
      String petName = pet != null ? pet.getName() : null;
      // A missing or blank pet name becomes an empty string, so the header never holds null here.
      if (petName == null || StringsKt.isBlank(petName)) {
         petName = "";
      }
      String matchLabel = MatchUtils.label(match);
      PublicUserDto seeker = match.getSeeker();
      PublicUserDto counterpart = MatchUtils.counterpart(match, currentUserId);

      ChatHeader header;
      if (isOwnerSide) {
         String seekerName;
         if (seeker != null) {
            // The seeker's name is first and last name, each trimmed, with empty or null parts
            // dropped and the rest joined by one space. Example: " X " and null give "X". If
            // nothing is left, the trimmed display name is used, or an empty string.
            Iterable nameParts = (Iterable)CollectionsKt.listOf(new String[]{seeker.getFirstName(), seeker.getLastName()});
            ArrayList trimmedParts = new ArrayList();
            for(String part : (Iterable<String>)nameParts) {
               String trimmed = part != null ? StringsKt.trim((CharSequence)part).toString() : null;
               if (trimmed != null && trimmed.length() > 0) {
                  trimmedParts.add(trimmed);
               }
            }
            // A limit of -1 means no truncation, so the "..." marker is never added.
            seekerName = CollectionsKt.joinToString(trimmedParts, " ", "", "", -1, "...", null);
            if (StringsKt.isBlank(seekerName)) {
               String seekerDisplayName = seeker.getDisplayName();
               seekerName = seekerDisplayName != null ? StringsKt.trim((CharSequence)seekerDisplayName).toString() : "";
            }
         } else {
            seekerName = "";
         }
         String partnerId = seeker != null ? seeker.getId() : null;
         // The seeker object's id takes priority, and the match's seekerId is used only when that
         // id is null.
         if (partnerId == null) {
            partnerId = match.getSeekerId();
         }
         header = new ChatHeader(petName, seekerName, null, partnerId, matchLabel);
      } else {
         PetShelterDto shelter = pet != null ? pet.getShelter() : null;
         String shelterName = shelter != null ? shelter.getName() : null;
         if (shelterName == null || StringsKt.isBlank(shelterName)) {
            shelterName = "";
         }
         String shelterId = pet != null ? pet.getShelterId() : null;
         // A blank or missing shelterId on the pet falls back to the id of the pet's nested
         // shelter object, which may itself be null.
         if (shelterId == null || StringsKt.isBlank(shelterId)) {
            PetShelterDto fallbackShelter = pet != null ? pet.getShelter() : null;
            shelterId = fallbackShelter != null ? fallbackShelter.getId() : null;
         }
         header = new ChatHeader(petName, shelterName, shelterId, counterpart != null ? counterpart.getId() : null, matchLabel);
      }

      PublicUserDto shownSeeker = match.getSeeker();
      // Seeker details are shown only on the owner side; for the other side, shownSeeker is
      // nulled, so avatar, age, city and quiz data all become null.
      if (!isOwnerSide) {
         shownSeeker = null;
      }
      SeekerQuizOrgFacingDto seekerQuiz = shownSeeker != null ? shownSeeker.getSeekerQuiz() : null;
      PublicUserDto partner = MatchUtils.counterpart(match, currentUserId);
      String displayName = partner != null ? partner.getDisplayName() : null;
      if (displayName == null || StringsKt.isBlank(displayName)) {
         // A missing or blank counterpart display name is replaced with a fixed fallback literal.
         displayName = "\u041f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044c";
      }
      String avatarUrl = shownSeeker != null ? shownSeeker.getAvatarUrl() : null;
      String seekerId = shownSeeker != null ? shownSeeker.getId() : null;
      // On the non-owner side, the match's seekerId is read and then cleared again, so seekerId
      // stays null for that side.
      if (seekerId == null) {
         seekerId = match.getSeekerId();
         if (!isOwnerSide) {
            seekerId = null;
         }
      }
      Integer ageYears = shownSeeker != null ? shownSeeker.getAgeYears() : null;
      String city = shownSeeker != null ? shownSeeker.getCity() : null;
      String quizStatus = seekerQuiz != null ? seekerQuiz.getStatus() : null;
      List<SeekerQuizOrgAnswerDto> answers = seekerQuiz != null ? seekerQuiz.getAnswers() : null;
      List answerList = answers == null ? CollectionsKt.emptyList() : answers;
      // Quiz answers whose id is in QuizKeys.fieldKeys are left out, and only the remaining
      // answers reach the state.
      Set hiddenAnswerIds = QuizKeys.fieldKeys;
      ArrayList visibleAnswers = new ArrayList();
      for(Object element : (Iterable)answerList) {
         SeekerQuizOrgAnswerDto answer = (SeekerQuizOrgAnswerDto)element;
         if (!hiddenAnswerIds.contains(answer.getId())) {
            visibleAnswers.add(element);
         }
      }
      // isOwnerSide is passed in two argument slots, and the messages argument replaces the
      // message list as given, without going through buildState$mergeMessages.
      return ChatUiState.copy(current, match, displayName, header.petName, header.secondaryName, header.shelterId, header.counterpartUserId, header.petId, avatarUrl, seekerId, isOwnerSide, ageYears, city, quizStatus, visibleAnswers, isOwnerSide, messages, null, isLoading, isRefreshing, false, null, currentUserId, false, null, null, false, false, null, null, false, false, null, false, false, false, false, null, false, false, false, -3604480, 255);
   }

   @Override
   public final void onCleared() {
      // Runs when the ViewModel scope is torn down, so the refresh job and foreground marker are
      // released together with the screen.
      this.cleanup();
   }

   /**
    * Same compareAndSet retry loop as the other update methods; only the constant arguments to
    * copy differ between them.
    */
   public final void resetTransient() {
      MutableStateFlow stateFlow = this.state;

      while(true) {
         Object current = stateFlow.getValue();
         ChatUiState it = (ChatUiState)current;
         if (stateFlow.compareAndSet(current, ChatUiState.copy(it, null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, null, null, false, false, false, null, null, false, null, null, false, false, null, null, false, false, null, false, false, false, false, null, false, false, false, -1, 253))) {
            return;
         }
      }
   }

   /**
    * Uses the same retry loop; its copy call passes only the placeholder arguments, so the two
    * trailing integers decide the result.
    */
   public final void markLoading() {
      MutableStateFlow stateFlow = this.state;

      while(true) {
         Object current = stateFlow.getValue();
         ChatUiState it = (ChatUiState)current;
         if (stateFlow.compareAndSet(current, ChatUiState.copy(it, null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, null, null, false, false, false, null, null, false, null, null, false, false, null, null, false, false, null, false, false, false, false, null, false, false, false, Integer.MAX_VALUE >> 1, 255))) {
            return;
         }
      }
   }

   public final void clearInput() {
      MutableStateFlow stateFlow = this.state;

      while(true) {
         Object current = stateFlow.getValue();
         ChatUiState it = (ChatUiState)current;
         // Differs from the neighbouring updates by passing an empty string into one text slot of
         // copy.
         if (stateFlow.compareAndSet(current, ChatUiState.copy(it, null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, null, null, false, false, false, null, null, false, null, null, false, false, null, "", false, false, null, false, false, false, false, null, false, false, false, -469762049, 255))) {
            return;
         }
      }
   }

   public final void clearErrors() {
      MutableStateFlow stateFlow = this.state;

      while(true) {
         Object current = stateFlow.getValue();
         ChatUiState it = (ChatUiState)current;
         if (stateFlow.compareAndSet(current, ChatUiState.copy(it, null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, null, null, false, false, false, null, null, false, null, null, false, false, null, null, false, false, null, false, false, false, false, null, false, false, false, -12582913, 255))) {
            return;
         }
      }
   }

   public final void clearPending() {
      MutableStateFlow stateFlow = this.state;

      while(true) {
         Object current = stateFlow.getValue();
         ChatUiState it = (ChatUiState)current;
         if (stateFlow.compareAndSet(current, ChatUiState.copy(it, null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, null, null, false, false, false, null, null, false, null, null, false, false, null, null, false, false, null, false, false, false, false, null, false, false, false, -1, 247))) {
            return;
         }
      }
   }

   /**
    * Each call starts a new coroutine in viewModelScope and returns at once; calls are not merged,
    * and the coroutines end when the scope is cleared.
    */
   public final void loadMessages() {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMessagesCoroutine(this, null));
   }

   public final void cleanup() {
      Job job = this.refreshJob;
      if (job != null) {
         // A null cause makes the job use the library's default CancellationException.
         job.cancel((java.util.concurrent.CancellationException)null);
      }
      this.refreshJob = null;
      // The marker is cleared only while it still names this match. Example: if another chat set
      // it to m2 and this match is m1, it stays m2. A second call finds refreshJob already null
      // and the marker already cleared or changed, so it has no further effect.
      if (Intrinsics.areEqual(this.foregroundChat.matchId, this.matchId)) {
         this.foregroundChat.matchId = null;
      }
   }

   public final void refresh() {
      // Launches a new coroutine on every call, with no guard against one already running.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshCoroutine(this, null));
   }

   public final void sendAttachment(String fileName, byte[] bytes) {
      // The isSending flag is read once from the current state; when it is true, the call returns
      // without starting another upload.
      if (((ChatUiState)this.state.getValue()).isSending) {
         return;
      }
      // The byte array is handed to the coroutine as the same reference, not a copy.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendAttachmentCoroutine(this, fileName, bytes, null));
   }
}
