/*
 * Receives values from a flow and writes each one into a single field of MainViewModel's uiState,
 * with kind choosing the field. Kind 0 takes an AuthStatus into status. Kind 1 turns a UserDto
 * into the showQuizOnLaunch flag. Kind 2 takes a Boolean into onboardingCompleted. Any other kind
 * takes a Uri into pendingDeepLink as a string. Every branch copies the current state with one
 * field replaced, retries until the swap succeeds, and returns Unit without suspending.
 */
package app.main;

import android.net.Uri;

import app.auth.session.AuthStatus;

import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import ru.dorrarix.app.core.network.models.SeekerQuizSummaryBlockDto;
import ru.dorrarix.app.core.network.models.UserDto;

public final class StateUpdateCollector implements FlowCollector {
    /**
     * Any value other than 0, 1 or 2 selects the Uri branch, so such a collector must receive Uri
     * values or null, or the cast throws ClassCastException.
     */
    public final int kind;
    public final MainViewModel viewModel;

    public StateUpdateCollector(int kind, MainViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Each branch retries compare-and-set until its update of the UI state wins.
        switch (kind) {
            case 0:
                {
                    AuthStatus authStatus = (AuthStatus) value;
                    MutableStateFlow<AuthState> uiState = viewModel.uiState;
                    AuthState current;
                    // Only the second field, status, takes authStatus; the others keep their current
                    // values.
                    while (!uiState.compareAndSet(current = uiState.getValue(),
                            current.copy(current.ready, authStatus, current.onboardingCompleted, current.showQuizOnLaunch, current.pendingDeepLink))) {}
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    UserDto dto = (UserDto) value;
                    String lowerRole = null;
                    SeekerQuizSummaryBlockDto seekerQuiz;
                    String status;
                    // A null dto or a null seeker-quiz block leaves status null, which ends with
                    // showQuiz false.
                    if (dto != null && (seekerQuiz = dto.getSeekerQuiz()) != null) {
                        status = seekerQuiz.getStatus();
                    } else {
                        status = null;
                    }
                    // The quiz is offered only to seekers who have not started it yet.
                    boolean showQuiz;
                    // areEqual also accepts a null status. A status of "not_started" can only come
                    // from a non-null dto, so dto is dereferenced below without a check.
                    if (Intrinsics.areEqual(status, "not_started")) {
                        String accountType = dto.getAccountType();
                        String role = dto.getRole();
                        String lowerAccountType;
                        if (accountType != null) {
                            lowerAccountType = accountType.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerAccountType, "toLowerCase(...)");
                        } else {
                            lowerAccountType = null;
                        }
                        // Matching ignores case through Locale.ROOT, so "Seeker" and "SEEKER" both
                        // count. role is lowercased and checked only when accountType does not
                        // match.
                        boolean accountIsSeeker = Intrinsics.areEqual(lowerAccountType, "seeker");
                        // showQuiz starts true here and is cleared below when neither field names
                        // a seeker.
                        showQuiz = true;
                        boolean isSeeker;
                        if (accountIsSeeker) {
                            isSeeker = true;
                        } else {
                            if (role != null) {
                                lowerRole = role.toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(lowerRole, "toLowerCase(...)");
                            }
                            // Worked cases: accountType "Employer" with role "SEEKER" gives
                            // isSeeker true and showQuiz true; a null accountType with a null role
                            // gives false.
                            isSeeker = Intrinsics.areEqual(lowerRole, "seeker");
                        }
                        if (!isSeeker) {
                            showQuiz = false;
                        }
                    } else {
                        showQuiz = false;
                    }
                    MutableStateFlow<AuthState> uiState = viewModel.uiState;
                    AuthState current;
                    // Only the fourth field, showQuizOnLaunch, takes showQuiz.
                    while (!uiState.compareAndSet(current = uiState.getValue(),
                            current.copy(current.ready, current.status, current.onboardingCompleted, showQuiz, current.pendingDeepLink))) {}
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Unboxing means a null emitted on this path throws NullPointerException.
                    boolean flag = (Boolean) value;
                    MutableStateFlow<AuthState> uiState = viewModel.uiState;
                    AuthState current;
                    // Only the third field, onboardingCompleted, takes flag.
                    while (!uiState.compareAndSet(current = uiState.getValue(),
                            current.copy(current.ready, current.status, flag, current.showQuizOnLaunch, current.pendingDeepLink))) {}
                    return Unit.INSTANCE;
                }
            default:
                {
                    // A non-null Uri is stored through toString, so pendingDeepLink keeps its
                    // string form.
                    Uri uri = (Uri) value;
                    MutableStateFlow<AuthState> uiState = viewModel.uiState;
                    AuthState current;
                    // Only the fifth field, pendingDeepLink, changes. A null Uri stores null there.
                    while (!uiState.compareAndSet(current = uiState.getValue(),
                            current.copy(current.ready, current.status, current.onboardingCompleted, current.showQuizOnLaunch, uri != null ? uri.toString() : null))) {}
                    return Unit.INSTANCE;
                }
        }
    }
}
