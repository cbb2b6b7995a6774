/*
 * Renders one of three filter-related pieces, chosen by variant: a seeker details item, a row of
 * three breeder-role chips, or a row of three species chips. The single filters state is read as
 * ChatUiState in variant 0 and as BreederState in the other two, so each caller must pass a state
 * whose value matches the variant it picks. In the chip variants, every chip receives the current
 * BreederState and an update callback built from the same filters state. That callback is cached
 * between passes and rebuilt when the check on filters reports a change.
 */
package app.chat3;

import callbacks.Function1;
import callbacks.Function3;
import chat.ChatUiState;
import dropdown.StateUpdater;
import app.feed.SpeciesFilter;
import internal.Intrinsics;
import layout.FlowRowScope;
import lazy.LazyItemScope;
import app.model.BreederRole;
import app.model.BreederState;
import resources.StringResources;
import runtime.ComposeSingletons;
import runtime.Composer;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.State;
import stdlib.Unit;
import app.tls.ProgressIndicatorKt;

public final class FilterChipsContent implements Function3 {
    /**
     * 0 selects the seeker details item, 1 the role chips, and any other value the species chips.
     */
    public final int variant;
    public final MutableState filters;

    /**
     * The variant is passed in explicitly. Nothing checks it against the type of value held in
     * filters.
     */
    public FilterChipsContent(MutableState filters, int variant) {
        this.variant = variant;
        this.filters = filters;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Intrinsics.f("$this$item", scope);
                // With flags 16 the masked value is 16 and composer.B() may skip the item. Any
                // flags with bit 0x01 set or bit 0x10 clear always render it.
                if ((flags & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    State filters = this.filters;
                    // Four fields are read from the state's value, one getValue call each, and
                    // passed in order: city, age in years, quiz status and quiz chat answers.
                    StringResources.SeekerDetails(((ChatUiState) filters.getValue()).seekerCity, ((ChatUiState) filters.getValue()).seekerAgeYears, ((ChatUiState) filters.getValue()).seekerQuizStatus, ((ChatUiState) filters.getValue()).seekerQuizChatAnswers, composer, 0);
                }
                return Unit.a;
            }
            case 1: {
                FlowRowScope scope = (FlowRowScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Intrinsics.f("$this$FlowRow", scope);
                if ((flags & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // Role chips are emitted in the fixed order ANY, RESCUE, BREEDER. Each
                    // receives the whole BreederState rather than a single selected role.
                    BreederRole role = BreederRole.ANY;
                    MutableState filters = this.filters;
                    BreederState value = (BreederState) filters.getValue();
                    composer.V(-1598066981);
                    boolean changed = composer.f(filters);
                    Object cached = composer.K();
                    EmptyMarker empty = ComposeSingletons.a;
                    // The callback is rebuilt when the check on filters reports a change or
                    // nothing is cached yet; otherwise the earlier StateUpdater is reused.
                    if (changed || cached == empty) {
                        // StateUpdater variants 15, 16 and 17 pair with ANY, RESCUE and BREEDER
                        // respectively, so each chip writes through its own updater over the same
                        // state.
                        cached = new StateUpdater(filters, 15);
                        composer.f0(cached);
                    }
                    Function1 onChange = (Function1) cached;
                    composer.p(false);
                    // ANY shares its string resource id with the ALL species chip below.
                    ProgressIndicatorKt.RoleChip(role, 2131689717, value, onChange, composer, 6);
                    BreederRole role1 = BreederRole.RESCUE;
                    // The value is read again for each chip rather than reused from the first
                    // read.
                    BreederState value1 = (BreederState) filters.getValue();
                    composer.V(-1598063717);
                    boolean changed1 = composer.f(filters);
                    Object cached1 = composer.K();
                    if (changed1 || cached1 == empty) {
                        cached1 = new StateUpdater(filters, 16);
                        composer.f0(cached1);
                    }
                    Function1 onChange1 = (Function1) cached1;
                    composer.p(false);
                    ProgressIndicatorKt.RoleChip(role1, 2131689473, value1, onChange1, composer, 6);
                    BreederRole role2 = BreederRole.BREEDER;
                    BreederState value2 = (BreederState) filters.getValue();
                    composer.V(-1598060389);
                    boolean changed2 = composer.f(filters);
                    Object cached2 = composer.K();
                    if (changed2 || cached2 == empty) {
                        cached2 = new StateUpdater(filters, 17);
                        composer.f0(cached2);
                    }
                    Function1 onChange2 = (Function1) cached2;
                    composer.p(false);
                    ProgressIndicatorKt.RoleChip(role2, 2131689472, value2, onChange2, composer, 6);
                }
                return Unit.a;
            }
            default: {
                FlowRowScope scope = (FlowRowScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Intrinsics.f("$this$FlowRow", scope);
                if ((flags & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // Species chips follow the fixed order ALL, CAT, DOG, with StateUpdater
                    // variants 18, 19 and 20 in the same order.
                    SpeciesFilter species = SpeciesFilter.ALL;
                    MutableState filters = this.filters;
                    BreederState value = (BreederState) filters.getValue();
                    composer.V(-1598052069);
                    boolean changed = composer.f(filters);
                    Object cached = composer.K();
                    EmptyMarker empty = ComposeSingletons.a;
                    // The caching rule matches the role chips: a reported change to filters, or
                    // nothing cached yet, builds a new updater.
                    if (changed || cached == empty) {
                        cached = new StateUpdater(filters, 18);
                        composer.f0(cached);
                    }
                    Function1 onChange = (Function1) cached;
                    composer.p(false);
                    ProgressIndicatorKt.SpeciesChip(species, 2131689717, value, onChange, composer, 6);
                    SpeciesFilter species1 = SpeciesFilter.CAT;
                    BreederState value1 = (BreederState) filters.getValue();
                    composer.V(-1598048901);
                    boolean changed1 = composer.f(filters);
                    Object cached1 = composer.K();
                    if (changed1 || cached1 == empty) {
                        cached1 = new StateUpdater(filters, 19);
                        composer.f0(cached1);
                    }
                    Function1 onChange1 = (Function1) cached1;
                    composer.p(false);
                    ProgressIndicatorKt.SpeciesChip(species1, 2131689718, value1, onChange1, composer, 6);
                    SpeciesFilter species2 = SpeciesFilter.DOG;
                    BreederState value2 = (BreederState) filters.getValue();
                    composer.V(-1598045733);
                    boolean changed2 = composer.f(filters);
                    Object cached2 = composer.K();
                    if (changed2 || cached2 == empty) {
                        cached2 = new StateUpdater(filters, 20);
                        composer.f0(cached2);
                    }
                    Function1 onChange2 = (Function1) cached2;
                    composer.p(false);
                    ProgressIndicatorKt.SpeciesChip(species2, 2131689719, value2, onChange2, composer, 6);
                }
                return Unit.a;
            }
        }
    }
}
