/*
 * Immutable snapshot of a user profile screen: a loading flag, an optional loaded user and an
 * optional error. Equality, hashing and text form cover all three fields, so two states with equal
 * fields compare equal and hash alike.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

import ru.dorrarix.app.core.network.ApiError;
import ru.dorrarix.app.core.network.models.PublicUserDto;

public final class UserProfileUiState {
    public final boolean isLoading;
    public final PublicUserDto user;
    public final ApiError error;

    public UserProfileUiState(boolean isLoading, PublicUserDto user, ApiError error) {
        this.isLoading = isLoading;
        this.user = user;
        this.error = error;
    }

    /**
     * Keeps the user from the given state and replaces only the loading flag and error, e.g.
     * copy(s, false, err) turns a loading state into a failed one that still holds any user
     * already loaded.
     */
    public static UserProfileUiState copy(UserProfileUiState state, boolean isLoading, ApiError error) {
        PublicUserDto user = state.user;
        return new UserProfileUiState(isLoading, user, error);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserProfileUiState)) return false;
        UserProfileUiState other = (UserProfileUiState) o;
        boolean isLoading = other.isLoading;
        if (this.isLoading != isLoading) return false;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals.
        if (!Intrinsics.areEqual(user, other.user)) return false;
        if (!Intrinsics.areEqual(error, other.error)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31, null fields counting as 0; e.g. isLoading true
        // with both null gives 1231 * 31 * 31 = 1182991.
        int result = Boolean.hashCode(isLoading) * 31;
        PublicUserDto user = this.user;
        int result2 = (result + (user == null ? 0 : user.hashCode())) * 31;
        ApiError error = this.error;
        return result2 + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "UserProfileUiState(isLoading=" + isLoading + ", user=" + user + ", error=" + error + ")";
    }
}
