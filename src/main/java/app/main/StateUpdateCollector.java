package app.main;

import C5.B_2;

import android.net.Uri;

import app.auth.session.AuthStatus;

import app.flow.U_2;

import java.util.Locale;

import ru.dorrarix.app.core.network.models.SeekerQuizSummaryBlockDto;
import ru.dorrarix.app.core.network.models.UserDto;

/**
 * Folds values from one flow per kind into viewModel.uiState: kind 0 an AuthStatus, 1 a UserDto, 2
 * a Boolean, and any other kind a Uri. Each update rereads the latest state, so fields set by
 * another kind in the meantime are kept.
 */
public final class StateUpdateCollector implements e6.g_2 {
    public final int kind;
    public final MainViewModel viewModel;

    public StateUpdateCollector(MainViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object m(Object value, G5.d_2 continuation) {
        // Each branch retries compare-and-set until its update of the UI state wins.
        switch (kind) {
            case 0:
                {
                    AuthStatus authStatus = (AuthStatus) value;
                    U_2 uiState = viewModel.uiState;
                    Object current;
                    // In copy$default, a set mask bit means the field keeps its current value.
                    // Here 29 is 31 with bit 2 cleared, so only the second field takes authStatus
                    // and the other arguments are ignored.
                    while (!uiState.h(current = uiState.getValue(),
                            AuthState.copy$default((AuthState) current, authStatus, false, false, null, 29))) {}
                    return B_2.a;
                }
            case 1:
                {
                    UserDto dto = (UserDto) value;
                    String lowerRole = null;
                    SeekerQuizSummaryBlockDto seekerQuiz;
                    String status;
                    // A null dto or a missing seeker quiz leaves status null. That never equals
                    // "not_started", so the dto calls below run only when dto is non-null.
                    if (dto != null && (seekerQuiz = dto.getSeekerQuiz()) != null) {
                        status = seekerQuiz.getStatus();
                    } else {
                        status = null;
                    }
                    // The quiz is offered only to seekers who have not started it yet.
                    boolean showQuiz;
                    if (Q5.k_2.a(status, "not_started")) {
                        String accountType = dto.getAccountType();
                        String role = dto.getRole();
                        String lowerAccountType;
                        if (accountType != null) {
                            lowerAccountType = accountType.toLowerCase(Locale.ROOT);
                            Q5.k_2.e("toLowerCase(...)", lowerAccountType);
                        } else {
                            lowerAccountType = null;
                        }
                        // The account type decides first, and the role is read only when the
                        // account type is not seeker. Locale.ROOT keeps the lowercase result the
                        // same on every device language.
                        boolean accountIsSeeker = Q5.k_2.a(lowerAccountType, "seeker");
                        showQuiz = true;
                        boolean isSeeker;
                        if (accountIsSeeker) {
                            isSeeker = true;
                        } else {
                            if (role != null) {
                                lowerRole = role.toLowerCase(Locale.ROOT);
                                Q5.k_2.e("toLowerCase(...)", lowerRole);
                            }
                            isSeeker = Q5.k_2.a(lowerRole, "seeker");
                        }
                        if (!isSeeker) {
                            showQuiz = false;
                        }
                    } else {
                        showQuiz = false;
                    }
                    U_2 uiState = viewModel.uiState;
                    Object current;
                    // Mask 23 is 31 minus 8, so only the fourth field takes showQuiz.
                    while (!uiState.h(current = uiState.getValue(),
                            AuthState.copy$default((AuthState) current, null, false, showQuiz, null, 23))) {}
                    return B_2.a;
                }
            case 2:
                {
                    boolean flag = (Boolean) value;
                    U_2 uiState = viewModel.uiState;
                    Object current;
                    // Mask 27 is 31 minus 4, so only the third field takes flag.
                    while (!uiState.h(current = uiState.getValue(),
                            AuthState.copy$default((AuthState) current, null, flag, false, null, 27))) {}
                    return B_2.a;
                }
            default:
                {
                    Uri uri = (Uri) value;
                    U_2 uiState = viewModel.uiState;
                    Object current;
                    // Mask 15 is 31 minus 16, so only the fifth field changes. A null Uri stores
                    // null there.
                    while (!uiState.h(current = uiState.getValue(),
                            AuthState.copy$default((AuthState) current, null, false, false, uri != null ? uri.toString() : null, 15))) {}
                    return B_2.a;
                }
        }
    }
}
