/*
 * Builds a deferred call to one of seven composable functions. The constructor captures four
 * untyped argument slots and a flags word. invoke, given a Composer and an Integer, casts the
 * slots to the types the chosen callee expects and calls it with that composer. Only the kind
 * field picks the callee: 0 to 5 each have a case, and every other value, negative ones included,
 * reaches the default branch. Each branch derives the callee's flags the same way, from the
 * captured flags with bit 0 forced on.
 */
package app.notifications;

import alignment.AlignmentKt;
import app.auth2.LoginViewModel;
import app.feed.PetDetailsViewModel;
import app.inbox.NotificationViewModel;
import app.meltara.MeltaRaViewModel;
import app.profile.SettingsViewModel;
import app.tls.MeltaRaComposables;
import app.ui.compose.ComposeHelpers;
import callbacks.ActionFunction;
import callbacks.ChangeCallback;
import callbacks.SuspendFunction2;
import java.util.List;
import kotlin.Unit;
import modifiersutil.ComparableUtils;
import modifiers.ComposeModifier;
import resources.StringResources;
import runtime.Composer;
import runtime.RuntimeHelpers;
import ru.dorrarix.app.core.network.models.InboxFolderDto;

/**
 * Restart lambdas for composables taking callbacks, a view model or a modifier, selected by kind.
 */
public final class ComposeCallbackLambda implements SuspendFunction2 {
    public final int kind;
    /**
     * The four slots have no fixed meaning. Each branch of invoke casts them to its own parameter
     * types, so a slot holding the wrong type shows up as ClassCastException only when invoke
     * runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Flags captured when the object is built; invoke never changes them, so repeated calls pass
     * the same derived flags.
     */
    public final int changed;

    /**
     * General constructor: the caller must supply the slots in the order the branch for kind reads
     * them, e.g. for kind 1 three ActionFunctions and then a LoginViewModel.
     */
    public ComposeCallbackLambda(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.kind = kind;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Dedicated to kind 5. openThread goes into first and folder into second, matching the casts
     * in case 5, which then passes folder ahead of openThread to folderPreview.
     */
    public ComposeCallbackLambda(InboxFolderDto folder, ActionFunction openThread, ChangeCallback onToggle, ComposeModifier modifier, int changed) {
        this.kind = 5;
        this.first = openThread;
        this.second = folder;
        this.third = onToggle;
        this.fourth = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                // Setting bit 0 before updateChangedFlags turns a stored value of 6 into 7. Every
                // branch does the same, so the value handed to updateChangedFlags always has that
                // bit set.
                int flags = RuntimeHelpers.updateChangedFlags(this.changed | 1);
                ComparableUtils.settingsContent((ActionFunction)this.first, (ActionFunction)this.second, (ActionFunction)this.third, (SettingsViewModel)this.fourth, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                int flags = RuntimeHelpers.updateChangedFlags(this.changed | 1);
                AlignmentKt.loginContent((ActionFunction)this.first, (ActionFunction)this.second, (ActionFunction)this.third, (LoginViewModel)this.fourth, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                int flags = RuntimeHelpers.updateChangedFlags(this.changed | 1);
                // For this kind the slots carry a String, an Integer, another String and a List,
                // not callbacks, so a kind-2 object must be built with the general constructor in
                // that order.
                StringResources.localizedText((String)this.first, (Integer)this.second, (String)this.third, (List)this.fourth, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                int flags = RuntimeHelpers.updateChangedFlags(this.changed | 1);
                ComparableUtils.petDetailsContent((ActionFunction)this.first, (ChangeCallback)this.second, (ChangeCallback)this.third, (PetDetailsViewModel)this.fourth, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                int flags = RuntimeHelpers.updateChangedFlags(this.changed | 1);
                // Kind 4 keeps its view model in first. The ChangeCallback in second is passed
                // straight through as the callee's second argument.
                NotificationViewModel viewModel = (NotificationViewModel)this.first;
                ChangeCallback onToggle = (ChangeCallback)this.third;
                ComposeModifier modifier = (ComposeModifier)this.fourth;
                ComposeHelpers.inboxContent(viewModel, (ChangeCallback)this.second, onToggle, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                int flags = RuntimeHelpers.updateChangedFlags(this.changed | 1);
                InboxFolderDto folder = (InboxFolderDto)this.second;
                ActionFunction openThread = (ActionFunction)this.first;
                ChangeCallback onToggle = (ChangeCallback)this.third;
                ComposeModifier modifier = (ComposeModifier)this.fourth;
                ComposeHelpers.folderPreview(folder, openThread, onToggle, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            // Reached for kind 6 and for every unlisted kind. Here the third slot is a
            // ComposeModifier and the fourth a MeltaRaViewModel.
            default: {
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                int flags = RuntimeHelpers.updateChangedFlags(this.changed | 1);
                MeltaRaComposables.meltaRaContent((ActionFunction)this.first, (ActionFunction)this.second, (ComposeModifier)this.third, (MeltaRaViewModel)this.fourth, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
