/*
 * Packs one composable call that takes two values plus a composer and flags. The object stores the
 * values in arg and target together with a kind and a flags word, and invoke casts both to the
 * callee's parameter types and calls it. Argument order differs by kind: many callees take target
 * first, so the same two slots feed either position. Kinds 0 to 14 have their own branches, and
 * any other kind reaches the ShelterCard default.
 */
package app.notifications;

import app.auth2.AuthState;
import app.auth2.AuthViewModel;
import app.auth2.PreferencesViewModel;
import app.chat3.FullscreenMedia;
import app.helpers.AppHelpers;
import app.main.MainViewModel;
import app.profile.ProfileViewModel;
import app.profile.SessionViewModel;
import app.quiz.QuizViewModel;
import app.tls.ScreenHelpers;
import app.ui.compose.ComposeHelpers;
import alignment.AlignmentKt;
import callbacks.ActionFunction;
import callbacks.ChangeCallback;
import callbacks.SuspendFunction2;
import components2.PetInfoKt;
import kotlin.Unit;
import modifiersutil.ComparableUtils;
import modifiers.ComposeModifier;
import quizui.QuizComposables;
import resources.StringResources;
import runtime.Composer;
import runtime.RuntimeHelpers;
import ru.dorrarix.app.core.network.models.InboxFolderDto;
import ru.dorrarix.app.core.network.models.InboxThreadDto;
import ru.dorrarix.app.core.network.models.NotificationDto;
import ru.dorrarix.app.core.network.models.PetDto;
import ru.dorrarix.app.core.network.models.ShelterDto;

/**
 * Restart lambdas for composables taking two parameters, selected by kind.
 */
public final class ComposeParamLambda implements SuspendFunction2 {
    public final int kind;
    /**
     * Value whose type depends on kind: a String, a view model, a DTO, an AuthState, a modifier or
     * a callback.
     */
    public final Object arg;
    /**
     * Usually the click callback, but kinds 3, 4 and 5 read it as a QuizViewModel, a MainViewModel
     * or a ComposeModifier.
     */
    public final Object target;
    public final int changed;

    /**
     * General constructor; unlike the other constructor, it takes changed and kind first.
     */
    public ComposeParamLambda(int changed, int kind, Object arg, Object target) {
        this.kind = kind;
        this.changed = changed;
        this.arg = arg;
        this.target = target;
    }

    /**
     * Stores onClick as target. Kinds 3 to 5 cast target to a non-callback type, so for them the
     * passed object must also be of that type, or invoke throws ClassCastException.
     */
    public ComposeParamLambda(ActionFunction onClick, Object arg, int changed, int kind) {
        this.kind = kind;
        this.target = onClick;
        this.arg = arg;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        Composer composer = (Composer)composerObject;
        Integer changedValue = (Integer)changedObject;
        switch (kind) {
            case 0: {
                changedValue.intValue();
                // With bit 0 forced, captured flags of 0 become 1 before updateChangedFlags. The
                // same derivation repeats in every branch.
                int flags = RuntimeHelpers.updateChangedFlags(this.changed | 1);
                ComparableUtils.titledSection((String)this.arg, (ActionFunction)this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                changedValue.intValue();
                int flags = RuntimeHelpers.updateChangedFlags(this.changed | 1);
                // From here on most callees take the callback first, so target is passed ahead of
                // arg.
                PetInfoKt.petInfoSection((ActionFunction)this.target, (SessionViewModel)this.arg, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                changedValue.intValue();
                int flags = RuntimeHelpers.updateChangedFlags(this.changed | 1);
                AlignmentKt.alignmentContent((ActionFunction)this.target, (ProfileViewModel)this.arg, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                changedValue.intValue();
                int flags = RuntimeHelpers.updateChangedFlags(this.changed | 1);
                // Here the slots swap roles: arg supplies the ChangeCallback and target the view
                // model.
                QuizComposables.quizContent((ChangeCallback)this.arg, (QuizViewModel)this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                changedValue.intValue();
                int flags = RuntimeHelpers.updateChangedFlags(this.changed | 1);
                PetInfoKt.petInfoHeader((ComposeModifier)this.arg, (MainViewModel)this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                changedValue.intValue();
                int flags = RuntimeHelpers.updateChangedFlags(this.changed | 1);
                // Neither slot is a callback for this kind: arg is the title string and target the
                // modifier.
                ScreenHelpers.TitleBar((String)this.arg, (ComposeModifier)this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                changedValue.intValue();
                int flags = RuntimeHelpers.updateChangedFlags(this.changed | 1);
                QuizComposables.preferencesContent((ActionFunction)this.target, (PreferencesViewModel)this.arg, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                changedValue.intValue();
                int flags = RuntimeHelpers.updateChangedFlags(this.changed | 1);
                AppHelpers.LoginScreen((ActionFunction)this.target, (AuthState)this.arg, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                changedValue.intValue();
                int flags = RuntimeHelpers.updateChangedFlags(this.changed | 1);
                StringResources.styledText((ActionFunction)this.target, (AuthViewModel)this.arg, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                changedValue.intValue();
                int flags = RuntimeHelpers.updateChangedFlags(this.changed | 1);
                // Both slots hold ActionFunctions, and target goes first. Both casts succeed
                // whichever way round they were stored, so swapping them at construction swaps the
                // two callbacks with no error.
                ComposeHelpers.authScreen((ActionFunction)this.target, (ActionFunction)this.arg, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                changedValue.intValue();
                int flags = RuntimeHelpers.updateChangedFlags(this.changed | 1);
                AppHelpers.ShowDialog((FullscreenMedia)this.arg, (ActionFunction)this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                changedValue.intValue();
                int flags = RuntimeHelpers.updateChangedFlags(this.changed | 1);
                // Kinds 11 to 14 and the default each pair a network DTO in arg with a callback in
                // target, passed in that order.
                ComposeHelpers.threadItem((InboxThreadDto)this.arg, (ActionFunction)this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                changedValue.intValue();
                int flags = RuntimeHelpers.updateChangedFlags(this.changed | 1);
                ComposeHelpers.folderThreadItem((InboxFolderDto)this.arg, (ActionFunction)this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 13: {
                changedValue.intValue();
                int flags = RuntimeHelpers.updateChangedFlags(this.changed | 1);
                AppHelpers.NotificationItem((NotificationDto)this.arg, (ActionFunction)this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 14: {
                changedValue.intValue();
                int flags = RuntimeHelpers.updateChangedFlags(this.changed | 1);
                ComposeHelpers.petHeader((PetDto)this.arg, (ActionFunction)this.target, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                changedValue.intValue();
                int flags = RuntimeHelpers.updateChangedFlags(this.changed | 1);
                // Handles kind 15 and any kind outside 0 to 14.
                ScreenHelpers.ShelterCard((ShelterDto)this.arg, (ActionFunction)this.target, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
