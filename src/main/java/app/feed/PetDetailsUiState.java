/*
 * Immutable screen state for one pet's details: the loaded pet, loading and error values, report
 * dialog fields, an optional match prompt and the viewer's user id. PetDetailsViewModel replaces
 * it through the static copy, whose bit mask decides which fields keep their old values.
 * resolveActionState derives a PetActionMode from the pet's owner and the viewer's swipe state.
 */
package app.feed;

import java.util.Locale;

import ru.dorrarix.app.core.network.ApiError;
import ru.dorrarix.app.core.network.models.PetDto;
import ru.dorrarix.app.core.network.models.PetViewerStateDto;

public final class PetDetailsUiState {
    public final String currentUserId;
    public final ru.dorrarix.app.core.network.ApiError error;
    public final boolean isLoading;
    public final boolean isReporting;
    public final MatchPrompt matchPrompt;
    public final PetDto pet;
    public final String reportReason;
    public final boolean showReport;

    /**
     * Only reportReason is checked for non-null; pet, error, matchPrompt and currentUserId may
     * each be null.
     */
    public PetDetailsUiState(PetDto petDto, boolean z, ApiError apiError, boolean z2, String str, boolean z3, MatchPrompt matchPrompt, String str2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "reportReason");
        this.pet = petDto;
        this.isLoading = z;
        this.error = apiError;
        this.showReport = z2;
        this.reportReason = str;
        this.isReporting = z3;
        this.matchPrompt = matchPrompt;
        this.currentUserId = str2;
    }

    /**
     * Each set bit keeps the old field and each clear bit takes the argument. The bits are 1 pet,
     * 2 isLoading, 4 error, 8 showReport, 16 reportReason, 32 isReporting, 64 matchPrompt and 128
     * currentUserId. For example, 247 is 255 minus 8, so it keeps everything except showReport,
     * which takes the passed false.
     */
    public static PetDetailsUiState copy(PetDetailsUiState petDetailsUiState, PetDto petDto, boolean z, ApiError apiError, boolean z2, String str, boolean z3, MatchPrompt matchPrompt, String str2, int i) {
        PetDto petDto2 = (i & 1) != 0 ? petDetailsUiState.pet : petDto;
        boolean z4 = (i & 2) != 0 ? petDetailsUiState.isLoading : z;
        ApiError apiError2 = (i & 4) != 0 ? petDetailsUiState.error : apiError;
        boolean z5 = (i & 8) != 0 ? petDetailsUiState.showReport : z2;
        String str3 = (i & 16) != 0 ? petDetailsUiState.reportReason : str;
        boolean z6 = (i & 32) != 0 ? petDetailsUiState.isReporting : z3;
        MatchPrompt matchPrompt2 = (i & 64) != 0 ? petDetailsUiState.matchPrompt : matchPrompt;
        String str4 = (i & 128) != 0 ? petDetailsUiState.currentUserId : str2;
        // Calling getClass on a null source state throws NullPointerException, so copy fails here
        // before building anything.
        petDetailsUiState.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "reportReason");
        return new PetDetailsUiState(petDto2, z4, apiError2, z5, str3, z6, matchPrompt2, str4);
    }

    /**
     * Gives HIDDEN when there is no pet or the viewer owns it. Otherwise it gives LIKE_DISLIKE
     * when there is no viewer state or no swipe yet. A "dislike" direction gives LIKE_ONLY. A
     * "like" direction gives MATCH_CLOSED when matchStatus is "closed", otherwise OPEN_CHAT. Any
     * other or null direction falls back to LIKE_DISLIKE. Example: direction "LIKE" with
     * matchStatus "Closed" gives MATCH_CLOSED, since both strings are lowercased before comparing.
     */
    public final PetActionMode resolveActionState() {
        PetDto petDto = this.pet;
        if (petDto != null) {
            String str = this.currentUserId;
            // A null currentUserId never counts as ownership, so a signed-out viewer always
            // reaches the swipe checks.
            if (str == null || !kotlin.jvm.internal.Intrinsics.areEqual(petDto.getOwnerId(), str)) {
                PetViewerStateDto viewerState2 = petDto.getViewerState();
                if (viewerState2 == null) {
                    return PetActionMode.LIKE_DISLIKE;
                }
                if (!viewerState2.getSwiped()) {
                    return PetActionMode.LIKE_DISLIKE;
                }
                String direction = viewerState2.getDirection();
                // Locale.ROOT keeps lowercasing independent of the device language; under a
                // Turkish locale, for example, "LIKE" would not lowercase to "like".
                String lowerCase = direction != null ? direction.toLowerCase(Locale.ROOT) : null;
                if (kotlin.jvm.internal.Intrinsics.areEqual(lowerCase, "dislike")) {
                    return PetActionMode.LIKE_ONLY;
                }
                if (kotlin.jvm.internal.Intrinsics.areEqual(lowerCase, "like")) {
                    String matchStatus = viewerState2.getMatchStatus();
                    return kotlin.jvm.internal.Intrinsics.areEqual(matchStatus != null ? matchStatus.toLowerCase(Locale.ROOT) : null, "closed") ? PetActionMode.MATCH_CLOSED : PetActionMode.OPEN_CHAT;
                }
                return PetActionMode.LIKE_DISLIKE;
            }
            return PetActionMode.HIDDEN;
        }
        return PetActionMode.HIDDEN;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PetDetailsUiState)) {
            return false;
        }
        PetDetailsUiState petDetailsUiState = (PetDetailsUiState) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.pet, petDetailsUiState.pet) && this.isLoading == petDetailsUiState.isLoading && kotlin.jvm.internal.Intrinsics.areEqual(this.error, petDetailsUiState.error) && this.showReport == petDetailsUiState.showReport && kotlin.jvm.internal.Intrinsics.areEqual(this.reportReason, petDetailsUiState.reportReason) && this.isReporting == petDetailsUiState.isReporting && kotlin.jvm.internal.Intrinsics.areEqual(this.matchPrompt, petDetailsUiState.matchPrompt) && kotlin.jvm.internal.Intrinsics.areEqual(this.currentUserId, petDetailsUiState.currentUserId);
    }

    public final int hashCode() {
        PetDto petDto = this.pet;
        int i = 0;
        // Booleans go in through Boolean.hashCode and nullable fields count as 0. Every field is
        // combined with the multiplier 31, in the order equals compares them.
        int f = ((petDto == null ? 0 : petDto.hashCode()) * 31 + Boolean.hashCode(this.isLoading)) * 31;
        ApiError apiError = this.error;
        int f2 = ((((f + (apiError == null ? 0 : apiError.hashCode())) * 31 + Boolean.hashCode(this.showReport)) * 31 + this.reportReason.hashCode()) * 31 + Boolean.hashCode(this.isReporting)) * 31;
        MatchPrompt matchPrompt = this.matchPrompt;
        int hashCode = (f2 + (matchPrompt == null ? 0 : matchPrompt.hashCode())) * 31;
        String str = this.currentUserId;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        return "PetDetailsUiState(pet=" + this.pet + ", isLoading=" + this.isLoading + ", error=" + this.error + ", showReport=" + this.showReport + ", reportReason=" + this.reportReason + ", isReporting=" + this.isReporting + ", matchPrompt=" + this.matchPrompt + ", currentUserId=" + this.currentUserId + ")";
    }
}
