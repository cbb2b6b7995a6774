/*
 * Holds one immutable snapshot of forty values, from a MatchDto and header strings through the
 * message list and draft text to the flags and ids for report, edit, delete, close, report-user
 * and transfer dialogs. A changed snapshot is built through the static copy, which takes a
 * replacement for every field plus two bitmasks that choose, per field, whether the old value
 * survives. The constructor and copy both reject null for the same nine reference fields. equals,
 * hashCode and toString all walk the fields in declaration order, with HashCombiner supplying the
 * hash step for non-null values and booleans.
 */
package chat;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import ru.dorrarix.app.core.network.ApiError;
import ru.dorrarix.app.core.network.models.MatchDto;

public final class ChatUiState {

    /**
     * May be null; equals compares it through Intrinsics.areEqual and hashCode counts a null match
     * as 0.
     */
    public final MatchDto match;

    /**
     * title, headerPetName and headerSecondaryName must be non-null: the constructor and copy both
     * check them by parameter name.
     */
    public final String title;

    public final String headerPetName;

    public final String headerSecondaryName;

    /**
     * This and the next four header strings may be null, and each one hashes as 0 when absent.
     */
    public final String headerShelterId;

    public final String headerCounterpartUserId;

    public final String headerPetId;

    public final String headerSeekerAvatarUrl;

    public final String headerSeekerUserId;

    /**
     * A primitive like every other flag here, so it has no null case; equals compares it with !=
     * and hashCode boxes it to Boolean.
     */
    public final boolean isOrgAccount;

    /**
     * Boxed so that null can mean no value, kept apart from 0; null hashes as 0, while a present
     * value hashes as the number itself.
     */
    public final Integer seekerAgeYears;

    public final String seekerCity;

    public final String seekerQuizStatus;

    /**
     * Raw List, non-null by constructor check; equals compares it through the list's own equals,
     * so two states whose lists hold equal elements in the same order compare equal. copy takes an
     * ArrayList argument for it but may keep the existing List from the old state.
     */
    public final List seekerQuizChatAnswers;
    public final boolean showSeekerSummary;
    /**
     * Non-null raw List stored by reference: the constructor makes no copy, so this state shares
     * whatever list the caller passed.
     */
    public final List messages;
    /**
     * Non-null, as are reportReason, editDraft and reportUserReason, which are checked the same
     * way in the constructor and in copy.
     */
    public final String draft;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final boolean isSending;
    /**
     * May be null; hashed as 0 when null.
     */
    public final ApiError error;

    /**
     * May be null; it hashes as 0 when absent.
     */
    public final String currentUserId;

    public final boolean showReport;

    /**
     * reportMessageId, editMessageId and deleteMessageId are nullable strings that each hash as 0
     * when null, unlike the non-null text fields beside them.
     */
    public final String reportMessageId;

    public final String reportReason;

    public final boolean isReporting;

    public final boolean showEdit;

    public final String editMessageId;

    public final String editDraft;

    public final boolean isEditing;

    public final boolean showDeleteConfirm;

    public final String deleteMessageId;

    public final boolean isDeleting;

    public final boolean showCloseConfirm;

    public final boolean isClosing;

    public final boolean showReportUser;

    public final String reportUserReason;

    public final boolean isReportingUser;

    public final boolean showTransferDialog;

    public final boolean isTransferring;

    /**
     * Runs all nine non-null checks before assigning any field, so a rejected argument leaves no
     * partly built object. The checked parameters are title, headerPetName, headerSecondaryName,
     * seekerQuizChatAnswers, messages, draft, reportReason, editDraft and reportUserReason; every
     * other reference parameter may be null, and both lists are stored by reference.
     */
    public ChatUiState(MatchDto match, String title, String headerPetName, String headerSecondaryName, String headerShelterId, String headerCounterpartUserId, String headerPetId, String headerSeekerAvatarUrl, String headerSeekerUserId,
        boolean isOrgAccount, Integer seekerAgeYears, String seekerCity, String seekerQuizStatus, List seekerQuizChatAnswers, boolean showSeekerSummary, List messages,
        String draft, boolean isLoading, boolean isRefreshing, boolean isSending, ApiError error, String currentUserId,
        boolean showReport, String reportMessageId, String reportReason, boolean isReporting, boolean showEdit, String editMessageId, String editDraft,
        boolean isEditing, boolean showDeleteConfirm, String deleteMessageId, boolean isDeleting, boolean showCloseConfirm, boolean isClosing,
        boolean showReportUser, String reportUserReason, boolean isReportingUser, boolean showTransferDialog, boolean isTransferring) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(headerPetName, "headerPetName");
        Intrinsics.checkNotNullParameter(headerSecondaryName, "headerSecondaryName");
        Intrinsics.checkNotNullParameter(seekerQuizChatAnswers, "seekerQuizChatAnswers");
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(draft, "draft");
        Intrinsics.checkNotNullParameter(reportReason, "reportReason");
        Intrinsics.checkNotNullParameter(editDraft, "editDraft");
        Intrinsics.checkNotNullParameter(reportUserReason, "reportUserReason");
        this.match = match;
        this.title = title;
        this.headerPetName = headerPetName;
        this.headerSecondaryName = headerSecondaryName;
        this.headerShelterId = headerShelterId;
        this.headerCounterpartUserId = headerCounterpartUserId;
        this.headerPetId = headerPetId;
        this.headerSeekerAvatarUrl = headerSeekerAvatarUrl;
        this.headerSeekerUserId = headerSeekerUserId;
        this.isOrgAccount = isOrgAccount;
        this.seekerAgeYears = seekerAgeYears;
        this.seekerCity = seekerCity;
        this.seekerQuizStatus = seekerQuizStatus;
        this.seekerQuizChatAnswers = seekerQuizChatAnswers;
        this.showSeekerSummary = showSeekerSummary;
        this.messages = messages;
        this.draft = draft;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.isSending = isSending;
        this.error = error;
        this.currentUserId = currentUserId;
        this.showReport = showReport;
        this.reportMessageId = reportMessageId;
        this.reportReason = reportReason;
        this.isReporting = isReporting;
        this.showEdit = showEdit;
        this.editMessageId = editMessageId;
        this.editDraft = editDraft;
        this.isEditing = isEditing;
        this.showDeleteConfirm = showDeleteConfirm;
        this.deleteMessageId = deleteMessageId;
        this.isDeleting = isDeleting;
        this.showCloseConfirm = showCloseConfirm;
        this.isClosing = isClosing;
        this.showReportUser = showReportUser;
        this.reportUserReason = reportUserReason;
        this.isReportingUser = isReportingUser;
        this.showTransferDialog = showTransferDialog;
        this.isTransferring = isTransferring;
    }

    // A set bit in mask0/mask1 keeps the corresponding field of the given state instead of the argument.
    public static ChatUiState copy(ChatUiState state, MatchDto match, String title, String headerPetName, String headerSecondaryName, String headerShelterId, String headerCounterpartUserId, String headerPetId,
        String headerSeekerAvatarUrl, String headerSeekerUserId, boolean isOrgAccount, Integer seekerAgeYears, String seekerCity, String seekerQuizStatus, ArrayList seekerQuizChatAnswers, boolean showSeekerSummary,
        List messages, String draft, boolean isLoading, boolean isRefreshing, boolean isSending, ApiError error, String currentUserId, boolean showReport,
        String reportMessageId, String reportReason, boolean isReporting, boolean showEdit, String editMessageId, String editDraft, boolean isEditing, boolean showDeleteConfirm,
        String deleteMessageId, boolean isDeleting, boolean showCloseConfirm, boolean isClosing, boolean showReportUser, String reportUserReason, boolean isReportingUser, boolean showTransferDialog, boolean isTransferring, int mask0, int mask1) {

        // Bits of mask0 map in declaration order to the first 32 fields, bit 0 for match up to bit
        // 31 for deleteMessageId, and bits 0 to 7 of mask1 cover the last eight, isDeleting to
        // isTransferring; higher mask1 bits are never read. Example: to change only draft (bit 16,
        // value 65536), pass mask0 = ~65536 and mask1 = 0xFF, so every other field comes from
        // state and only the draft argument is used. With both masks 0 every argument is taken as
        // passed.
        MatchDto newMatch = (mask0 & 1) != 0 ? state.match : match;
        String newTitle = (mask0 & 2) != 0 ? state.title : title;
        String newHeaderPetName = (mask0 & 4) != 0 ? state.headerPetName : headerPetName;
        String newHeaderSecondaryName = (mask0 & 8) != 0 ? state.headerSecondaryName : headerSecondaryName;
        String newHeaderShelterId = (mask0 & 16) != 0 ? state.headerShelterId : headerShelterId;
        String newHeaderCounterpartUserId = (mask0 & 32) != 0 ? state.headerCounterpartUserId : headerCounterpartUserId;
        String newHeaderPetId = (mask0 & 64) != 0 ? state.headerPetId : headerPetId;
        String newHeaderSeekerAvatarUrl = (mask0 & 128) != 0 ? state.headerSeekerAvatarUrl : headerSeekerAvatarUrl;
        String newHeaderSeekerUserId = (mask0 & 256) != 0 ? state.headerSeekerUserId : headerSeekerUserId;
        boolean newIsOrgAccount = (mask0 & 512) != 0 ? state.isOrgAccount : isOrgAccount;
        Integer newSeekerAgeYears = (mask0 & 1024) != 0 ? state.seekerAgeYears : seekerAgeYears;
        String newSeekerCity = (mask0 & 2048) != 0 ? state.seekerCity : seekerCity;
        String newSeekerQuizStatus = (mask0 & 4096) != 0 ? state.seekerQuizStatus : seekerQuizStatus;
        // Typed as List because the value kept from state need not be an ArrayList, while the
        // argument always is one.
        List answerList = (mask0 & 8192) != 0 ? state.seekerQuizChatAnswers : seekerQuizChatAnswers;
        boolean newShowSeekerSummary = (mask0 & 16384) != 0 ? state.showSeekerSummary : showSeekerSummary;
        List messageList = (mask0 & 32768) != 0 ? state.messages : messages;
        String newDraft = (mask0 & 65536) != 0 ? state.draft : draft;
        boolean newIsLoading = (mask0 & 131072) != 0 ? state.isLoading : isLoading;
        boolean newIsRefreshing = (mask0 & 262144) != 0 ? state.isRefreshing : isRefreshing;
        boolean newIsSending = (mask0 & 524288) != 0 ? state.isSending : isSending;
        // From bit 20 on the masks are written in hex: 0x100000 is 1 << 20, continuing up to
        // 0x40000000 for bit 30.
        ApiError apiError = (mask0 & 0x100000) != 0 ? state.error : error;
        String newCurrentUserId = (mask0 & 0x200000) != 0 ? state.currentUserId : currentUserId;
        boolean newShowReport = (mask0 & 0x400000) != 0 ? state.showReport : showReport;
        String newReportMessageId = (mask0 & 0x800000) != 0 ? state.reportMessageId : reportMessageId;
        String newReportReason = (mask0 & 0x1000000) != 0 ? state.reportReason : reportReason;
        boolean newIsReporting = (mask0 & 0x2000000) != 0 ? state.isReporting : isReporting;
        boolean newShowEdit = (mask0 & 0x4000000) != 0 ? state.showEdit : showEdit;
        String newEditMessageId = (mask0 & 0x8000000) != 0 ? state.editMessageId : editMessageId;
        String newEditDraft = (mask0 & 0x10000000) != 0 ? state.editDraft : editDraft;
        boolean newIsEditing = (mask0 & 0x20000000) != 0 ? state.isEditing : isEditing;
        boolean newShowDeleteConfirm = (mask0 & 0x40000000) != 0 ? state.showDeleteConfirm : showDeleteConfirm;
        // Integer.MIN_VALUE is the single bit 31, the sign bit, which selects the 32nd field.
        String newDeleteMessageId = (mask0 & Integer.MIN_VALUE) != 0 ? state.deleteMessageId : deleteMessageId;
        // mask1 starts again at bit 0 for the 33rd field.
        boolean newIsDeleting = (mask1 & 1) != 0 ? state.isDeleting : isDeleting;
        boolean newShowCloseConfirm = (mask1 & 2) != 0 ? state.showCloseConfirm : showCloseConfirm;
        boolean newIsClosing = (mask1 & 4) != 0 ? state.isClosing : isClosing;
        boolean newShowReportUser = (mask1 & 8) != 0 ? state.showReportUser : showReportUser;
        String newReportUserReason = (mask1 & 16) != 0 ? state.reportUserReason : reportUserReason;
        boolean newIsReportingUser = (mask1 & 32) != 0 ? state.isReportingUser : isReportingUser;
        boolean newShowTransferDialog = (mask1 & 64) != 0 ? state.showTransferDialog : showTransferDialog;
        boolean newIsTransferring = (mask1 & 128) != 0 ? state.isTransferring : isTransferring;

        // Dereferences state so that a null state throws here even when both masks are zero and
        // none of its fields has been read yet.
        state.getClass();
        // These repeat the constructor's nine checks on the chosen values, so a null coming from
        // either a kept field or an argument is reported with that parameter's name before
        // construction starts.
        Intrinsics.checkNotNullParameter(newTitle, "title");
        Intrinsics.checkNotNullParameter(newHeaderPetName, "headerPetName");
        Intrinsics.checkNotNullParameter(newHeaderSecondaryName, "headerSecondaryName");
        Intrinsics.checkNotNullParameter(answerList, "seekerQuizChatAnswers");
        Intrinsics.checkNotNullParameter(messageList, "messages");
        Intrinsics.checkNotNullParameter(newDraft, "draft");
        Intrinsics.checkNotNullParameter(newReportReason, "reportReason");
        Intrinsics.checkNotNullParameter(newEditDraft, "editDraft");
        Intrinsics.checkNotNullParameter(newReportUserReason, "reportUserReason");
        // Arguments follow the constructor's parameter order exactly; since many share a type, a
        // swapped pair would still compile and silently put values into the wrong fields.
        return new ChatUiState(newMatch, newTitle, newHeaderPetName, newHeaderSecondaryName, newHeaderShelterId, newHeaderCounterpartUserId, newHeaderPetId, newHeaderSeekerAvatarUrl, newHeaderSeekerUserId, newIsOrgAccount, newSeekerAgeYears, newSeekerCity, newSeekerQuizStatus, answerList, newShowSeekerSummary, messageList, newDraft, newIsLoading, newIsRefreshing, newIsSending, apiError, newCurrentUserId, newShowReport, newReportMessageId, newReportReason, newIsReporting, newShowEdit, newEditMessageId, newEditDraft, newIsEditing, newShowDeleteConfirm, newDeleteMessageId, newIsDeleting, newShowCloseConfirm, newIsClosing, newShowReportUser, newReportUserReason, newIsReportingUser, newShowTransferDialog, newIsTransferring);
    }

    /**
     * Two states are equal only when all forty fields match: booleans by !=, everything else
     * through Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
     * Lists therefore match by content through List.equals, while match and error match through
     * their own equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatUiState)) {
            return false;
        }
        ChatUiState chatUiState = (ChatUiState) obj;
        if (!Intrinsics.areEqual(this.match, chatUiState.match) || !Intrinsics.areEqual(this.title, chatUiState.title) || !Intrinsics.areEqual(this.headerPetName, chatUiState.headerPetName) || !Intrinsics.areEqual(this.headerSecondaryName, chatUiState.headerSecondaryName) || !Intrinsics.areEqual(this.headerShelterId, chatUiState.headerShelterId) || !Intrinsics.areEqual(this.headerCounterpartUserId, chatUiState.headerCounterpartUserId) || !Intrinsics.areEqual(this.headerPetId, chatUiState.headerPetId)
            || !Intrinsics.areEqual(this.headerSeekerAvatarUrl, chatUiState.headerSeekerAvatarUrl) || !Intrinsics.areEqual(this.headerSeekerUserId, chatUiState.headerSeekerUserId) || this.isOrgAccount != chatUiState.isOrgAccount || !Intrinsics.areEqual(this.seekerAgeYears, chatUiState.seekerAgeYears) || !Intrinsics.areEqual(this.seekerCity, chatUiState.seekerCity)
            || !Intrinsics.areEqual(this.seekerQuizStatus, chatUiState.seekerQuizStatus) || !Intrinsics.areEqual(this.seekerQuizChatAnswers, chatUiState.seekerQuizChatAnswers) || this.showSeekerSummary != chatUiState.showSeekerSummary || !Intrinsics.areEqual(this.messages, chatUiState.messages) || !Intrinsics.areEqual(this.draft, chatUiState.draft) || this.isLoading != chatUiState.isLoading || this.isRefreshing != chatUiState.isRefreshing || this.isSending != chatUiState.isSending) {
            return false;
        }
        // The remaining twenty fields, error to isTransferring, are tested one at a time in
        // declaration order with the same rules as the combined test above.
        if (!Intrinsics.areEqual(this.error, chatUiState.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentUserId, chatUiState.currentUserId)) {
            return false;
        }
        if (this.showReport != chatUiState.showReport) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reportMessageId, chatUiState.reportMessageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reportReason, chatUiState.reportReason)) {
            return false;
        }
        if (this.isReporting != chatUiState.isReporting) {
            return false;
        }
        if (this.showEdit != chatUiState.showEdit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.editMessageId, chatUiState.editMessageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.editDraft, chatUiState.editDraft)) {
            return false;
        }
        if (this.isEditing != chatUiState.isEditing) {
            return false;
        }
        if (this.showDeleteConfirm != chatUiState.showDeleteConfirm) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deleteMessageId, chatUiState.deleteMessageId)) {
            return false;
        }
        if (this.isDeleting != chatUiState.isDeleting) {
            return false;
        }
        if (this.showCloseConfirm != chatUiState.showCloseConfirm) {
            return false;
        }
        if (this.isClosing != chatUiState.isClosing) {
            return false;
        }
        if (this.showReportUser != chatUiState.showReportUser) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reportUserReason, chatUiState.reportUserReason)) {
            return false;
        }
        if (this.isReportingUser != chatUiState.isReportingUser) {
            return false;
        }
        if (this.showTransferDialog != chatUiState.showTransferDialog) {
            return false;
        }
        if (this.isTransferring != chatUiState.isTransferring) {
            return false;
        }
        return true;
    }

    /**
     * Folds all forty fields into one int as acc = (acc + fieldHash) * 31, starting from the match
     * hash times 31 and adding the last field without a final multiply; int overflow wraps.
     * Nullable fields are null-checked inline and count as 0, while non-null fields and booleans
     * go through HashCombiner. Every field that equals compares is included, so equal states
     * always hash alike.
     */
    public int hashCode() {
        MatchDto match = this.match;
        // Example: with match null, title "a", headerPetName "b" and headerSecondaryName "c", this
        // gives ((0 + 97) * 31 + 98) * 31 = 96255, then (96255 + 99) * 31 = 2986974.
        int result = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((match == null ? 0 : match.hashCode()) * 31, 31, this.title), 31, this.headerPetName), 31, this.headerSecondaryName);
        String headerShelterId = this.headerShelterId;
        result = (result + (headerShelterId == null ? 0 : headerShelterId.hashCode())) * 31;
        String headerCounterpartUserId = this.headerCounterpartUserId;
        result = (result + (headerCounterpartUserId == null ? 0 : headerCounterpartUserId.hashCode())) * 31;
        String headerPetId = this.headerPetId;
        result = (result + (headerPetId == null ? 0 : headerPetId.hashCode())) * 31;
        String headerSeekerAvatarUrl = this.headerSeekerAvatarUrl;
        result = (result + (headerSeekerAvatarUrl == null ? 0 : headerSeekerAvatarUrl.hashCode())) * 31;
        String headerSeekerUserId = this.headerSeekerUserId;
        // isOrgAccount is passed as an Object, so it is boxed to Boolean and contributes 1231 for
        // true or 1237 for false.
        result = HashCombiner.combine((result + (headerSeekerUserId == null ? 0 : headerSeekerUserId.hashCode())) * 31, 31, this.isOrgAccount);
        Integer seekerAgeYears = this.seekerAgeYears;
        result = (result + (seekerAgeYears == null ? 0 : seekerAgeYears.hashCode())) * 31;
        String seekerCity = this.seekerCity;
        result = (result + (seekerCity == null ? 0 : seekerCity.hashCode())) * 31;
        String seekerQuizStatus = this.seekerQuizStatus;
        // seekerQuizChatAnswers and messages are hashed through List.hashCode, so every element's
        // hashCode feeds the result and each call walks both lists in full.
        result = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((result + (seekerQuizStatus == null ? 0 : seekerQuizStatus.hashCode())) * 31, 31, this.seekerQuizChatAnswers), 31, this.showSeekerSummary), 31, this.messages), 31, this.draft), 31, this.isLoading), 31, this.isRefreshing), 31, this.isSending);
        ApiError error = this.error;
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        String currentUserId = this.currentUserId;
        result = HashCombiner.combine((result + (currentUserId == null ? 0 : currentUserId.hashCode())) * 31, 31, this.showReport);
        String reportMessageId = this.reportMessageId;
        result = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((result + (reportMessageId == null ? 0 : reportMessageId.hashCode())) * 31, 31, this.reportReason), 31, this.isReporting), 31, this.showEdit);
        String editMessageId = this.editMessageId;
        result = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((result + (editMessageId == null ? 0 : editMessageId.hashCode())) * 31, 31, this.editDraft), 31, this.isEditing), 31, this.showDeleteConfirm);
        String deleteMessageId = this.deleteMessageId;
        result = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((result + (deleteMessageId == null ? 0 : deleteMessageId.hashCode())) * 31, 31, this.isDeleting), 31, this.showCloseConfirm), 31, this.isClosing), 31, this.showReportUser), 31, this.reportUserReason), 31, this.isReportingUser), 31, this.showTransferDialog);
        // isTransferring is added last with no multiply: true adds 1231 and false adds 1237 to the
        // accumulated value.
        return Boolean.hashCode(this.isTransferring) + result;
    }

    /**
     * Writes every field as name=value in declaration order inside ChatUiState(...);
     * StringBuilder.append prints null references as the text null and lists through their own
     * toString, so the whole message list and the draft text appear in the output.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("ChatUiState(match=");
        sb.append(this.match);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", headerPetName=");
        sb.append(this.headerPetName);
        sb.append(", headerSecondaryName=");
        sb.append(this.headerSecondaryName);
        sb.append(", headerShelterId=");
        sb.append(this.headerShelterId);
        sb.append(", headerCounterpartUserId=");
        sb.append(this.headerCounterpartUserId);
        sb.append(", headerPetId=");
        sb.append(this.headerPetId);
        sb.append(", headerSeekerAvatarUrl=");
        sb.append(this.headerSeekerAvatarUrl);
        sb.append(", headerSeekerUserId=");
        sb.append(this.headerSeekerUserId);
        sb.append(", isOrgAccount=");
        sb.append(this.isOrgAccount);
        sb.append(", seekerAgeYears=");
        sb.append(this.seekerAgeYears);
        sb.append(", seekerCity=");
        sb.append(this.seekerCity);
        sb.append(", seekerQuizStatus=");
        sb.append(this.seekerQuizStatus);
        sb.append(", seekerQuizChatAnswers=");
        sb.append(this.seekerQuizChatAnswers);
        sb.append(", showSeekerSummary=");
        sb.append(this.showSeekerSummary);
        sb.append(", messages=");
        sb.append(this.messages);
        sb.append(", draft=");
        sb.append(this.draft);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", isRefreshing=");
        sb.append(this.isRefreshing);
        sb.append(", isSending=");
        sb.append(this.isSending);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", currentUserId=");
        sb.append(this.currentUserId);
        sb.append(", showReport=");
        sb.append(this.showReport);
        sb.append(", reportMessageId=");
        sb.append(this.reportMessageId);
        sb.append(", reportReason=");
        sb.append(this.reportReason);
        sb.append(", isReporting=");
        sb.append(this.isReporting);
        sb.append(", showEdit=");
        sb.append(this.showEdit);
        sb.append(", editMessageId=");
        sb.append(this.editMessageId);
        sb.append(", editDraft=");
        sb.append(this.editDraft);
        sb.append(", isEditing=");
        sb.append(this.isEditing);
        sb.append(", showDeleteConfirm=");
        sb.append(this.showDeleteConfirm);
        sb.append(", deleteMessageId=");
        sb.append(this.deleteMessageId);
        sb.append(", isDeleting=");
        sb.append(this.isDeleting);
        sb.append(", showCloseConfirm=");
        sb.append(this.showCloseConfirm);
        sb.append(", isClosing=");
        sb.append(this.isClosing);
        sb.append(", showReportUser=");
        sb.append(this.showReportUser);
        sb.append(", reportUserReason=");
        sb.append(this.reportUserReason);
        sb.append(", isReportingUser=");
        sb.append(this.isReportingUser);
        sb.append(", showTransferDialog=");
        sb.append(this.showTransferDialog);
        sb.append(", isTransferring=");
        sb.append(this.isTransferring);
        sb.append(")");
        return sb.toString();
    }

    /** The data-class hash step: (acc + value.hashCode()) * multiplier. */
    private static final class HashCombiner {
        /**
         * value must be non-null or the call throws NullPointerException. Example: combine(0, 31,
         * "a") is (0 + 97) * 31 = 3007; a boolean argument arrives boxed and adds 1231 or 1237.
         */
        static int combine(int acc, int multiplier, Object value) {
            return (acc + value.hashCode()) * multiplier;
        }
    }
}
