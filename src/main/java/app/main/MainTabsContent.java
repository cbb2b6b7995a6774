/*
 * Draws the main screen's tab area: a full-size outer box built from the padding argument, inside
 * which each tab whose id is in the visible-id set gets its own full-size box. A switch on the tab
 * id picks the screen composed inside that box. The selected tab is drawn at alpha 1 and zIndex 1,
 * and every other visible tab at alpha 0 and zIndex 0, so hidden tabs stay composed beneath the
 * selected one. Callbacks and view models captured by the constructor are handed to the screens.
 * For chat, feed and org_home, some callbacks are first wrapped in IndexedCallback, TabAction or
 * RouteProvider objects that are remembered and rebuilt only when their inputs change.
 */
package app.main;

import O.S_2;
import O.Y_2;
import O.c0_2;
import O.j0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.ZIndexElement;

import app.chat.ChatScreenKt;
import app.common.IndexedCallback;
import app.feed.FeedViewModel;
import app.notifications.NotificationViewModel;
import app.notifications.RouteProvider;
import app.pets.screens.PetScreensKt;
import app.tls.ProgressIndicatorKt;
import app.tls.ScreenHelpers;
import app.ui.UiHelpers;

import java.util.List;
import java.util.Set;

import u.d0_2;

import x0.H;

public final class MainTabsContent implements P5.f_2 {
    /**
     * Iterated in list order, so tab boxes are emitted in that order. Elements are cast to
     * MainTab, so any other element type throws ClassCastException.
     */
    public final List $tabs;
    /**
     * Compared with each visible tab's id. If it matches none of them, every visible tab is drawn
     * at alpha 0 and zIndex 0.
     */
    public final String $selectedTabId;
    /**
     * Its getValue result is cast to a Set of tab ids and read again for every tab. Ids absent
     * from the set get no box and no screen.
     */
    public final Y_2 $visibleTabIds;
    public final FeedViewModel $feedViewModel;
    public final P5.c_2 $onOpenFeed;
    public final P5.c_2 $onItemClick;
    /**
     * Shared by the feed and org_home branches, which both build a TabAction from it together with
     * $tabs.
     */
    public final c0_2 $tabsState;
    public final P5.c_2 $onOpenProfile;
    /**
     * Used only by the org_home branch, where it is wrapped in a remembered RouteProvider.
     */
    public final P5.a_2 $onBack;
    public final P5.a_2 $onMyPetsClick;
    public final P5.c_2 $onPetSelected;
    /**
     * Passed only to ChatScreen.
     */
    public final NotificationViewModel $chatState;
    public final P5.a_2 $onSettingsClick;
    public final P5.a_2 $onEditClick;
    public final P5.a_2 $onLogoutClick;
    public final P5.a_2 $onHelpClick;

    public MainTabsContent(List tabs, String selectedTabId, Y_2 visibleTabIds, FeedViewModel feedViewModel,
            P5.c_2 onOpenFeed, P5.c_2 onItemClick, c0_2 tabsState, P5.c_2 onOpenProfile, P5.a_2 onBack,
            P5.a_2 onMyPetsClick, P5.c_2 onPetSelected, NotificationViewModel chatState, P5.a_2 onSettingsClick,
            P5.a_2 onEditClick, P5.a_2 onLogoutClick, P5.a_2 onHelpClick, boolean unusedFlag) {
        this.$tabs = tabs;
        this.$selectedTabId = selectedTabId;
        this.$visibleTabIds = visibleTabIds;
        this.$feedViewModel = feedViewModel;
        this.$onOpenFeed = onOpenFeed;
        this.$onItemClick = onItemClick;
        this.$tabsState = tabsState;
        this.$onOpenProfile = onOpenProfile;
        this.$onBack = onBack;
        this.$onMyPetsClick = onMyPetsClick;
        this.$onPetSelected = onPetSelected;
        this.$chatState = chatState;
        this.$onSettingsClick = onSettingsClick;
        this.$onEditClick = onEditClick;
        this.$onLogoutClick = onLogoutClick;
        this.$onHelpClick = onHelpClick;
    }

    @Override
    public final Object e(Object paddingArg, Object composerArg, Object changedArg) {
        d0_2 padding = (d0_2) paddingArg;
        O.p_2 composer = (O.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Q5.k_2.f("padding", padding);
        // Skip the whole content when nothing changed and the composer allows skipping.
        if ((((changed & 6) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            a0.q_2 boxModifier = androidx.compose.foundation.layout.a_2.i(a0.n_2.a, padding)
                    .k(androidx.compose.foundation.layout.c_2.c);
            // The same alignment feeds both the outer box policy and every tab box policy below.
            a0.i_2 alignment = a0.b_2.q;
            H boxPolicy = u.q_2.e(alignment, false);
            int compositeKey = composer.P_3;
            j0_2 localMap = composer.m();
            a0.q_2 materializedModifier = a0.a_2.d(composer, boxModifier);
            z0.k_2.p.getClass();
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.Z();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            O.d_2.U(composer, z0.j_2.f, boxPolicy);
            O.d_2.U(composer, z0.j_2.e, localMap);
            z0.h_2 setCompositeKey = z0.j_2.g;
            if (composer.O_3 || !Q5.k_2.a(composer.K(), compositeKey)) {
                n.a_2.n(compositeKey, composer, compositeKey, setCompositeKey);
            }
            O.d_2.U(composer, z0.j_2.d, materializedModifier);
            // The calls made before the loop are mirrored after it, with p(false) first and then
            // p(true). Moving code across either side changes how the per-tab calls nest within
            // them.
            composer.V(1066300956);
            List tabs = this.$tabs;
            // Every visible tab stays composed; only the selected one is opaque and drawn on top.
            for (MainTab tab : (List<MainTab>) tabs) {
                // A tab missing from the set produces no calls at all for that iteration, not even
                // the keyed T call.
                if (((Set) $visibleTabIds.getValue()).contains(tab.id)) {
                    String tabId = tab.id;
                    boolean selected = Q5.k_2.a($selectedTabId, tabId);
                    // The tab id goes to T ahead of the tab box setup. The two p calls at the end
                    // of the iteration follow whichever branch of the switch ran.
                    composer.T(1387964766, tabId);
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    float zIndex = 0.0F;
                    // Worked case: with visible tabs "feed" and "chat" and "feed" selected, feed
                    // gets alpha 1.0 and zIndex 1.0, while chat gets alpha 0.0 and zIndex 0.0.
                    a0.q_2 alphaModifier = UiHelpers.applyAlpha(fillMaxSize, selected ? 1.0F : 0.0F);
                    if (selected) {
                        zIndex = 1.0F;
                    }
                    a0.q_2 tabModifier = alphaModifier.k(new ZIndexElement(zIndex));
                    H tabPolicy = u.q_2.e(alignment, false);
                    int tabCompositeKey = composer.P_3;
                    j0_2 tabLocalMap = composer.m();
                    a0.q_2 tabMaterializedModifier = a0.a_2.d(composer, tabModifier);
                    z0.k_2.p.getClass();
                    z0.i_2 tabNodeFactory = z0.j_2.b;
                    composer.Z();
                    if (composer.O_3) {
                        composer.l(tabNodeFactory);
                    } else {
                        composer.i0();
                    }
                    O.d_2.U(composer, z0.j_2.f, tabPolicy);
                    O.d_2.U(composer, z0.j_2.e, tabLocalMap);
                    z0.h_2 setTabCompositeKey = z0.j_2.g;
                    if (composer.O_3 || !Q5.k_2.a(composer.K(), tabCompositeKey)) {
                        n.a_2.n(tabCompositeKey, composer, tabCompositeKey, setTabCompositeKey);
                    }
                    O.d_2.U(composer, z0.j_2.d, tabMaterializedModifier);
                    // The switch dispatches on the string hash, and each case then checks equals,
                    // because different strings can share a hash.
                    int hashCode = tabId.hashCode();
                    S_2 empty = O.l_2.a;
                    P5.c_2 onItemClick = this.$onItemClick;
                    c0_2 tabsState = this.$tabsState;
                    P5.c_2 onOpenProfile = this.$onOpenProfile;
                    // Six ids have screens here: organizations, profile, chat, feed, org_home and
                    // my_pets.
                    switch (hashCode) {
                        case -2108114528:
                            // On a hash match with a different string, this takes the same
                            // V(2105488453) then p(false) path as default, leaving the tab box
                            // empty.
                            if (!tabId.equals("organizations")) {
                                composer.V(2105488453);
                                composer.p(false);
                                break;
                            }
                            composer.V(-1317599953);
                            // The organizations screen receives only the profile-opening callback.
                            ScreenHelpers.OrganizationsScreen(onOpenProfile, null, null, composer, 0);
                            composer.p(false);
                            break;
                        case -309425751:
                            if (!tabId.equals("profile")) {
                                composer.V(2105488453);
                                composer.p(false);
                                break;
                            }
                            composer.V(-1317567695);
                            UiHelpers.ProfileScreen($onSettingsClick, $onEditClick, $onLogoutClick, null, $onHelpClick,
                                    null, null, composer, 0, 96);
                            composer.p(false);
                            break;
                        case 3052376:
                            {
                                if (!tabId.equals("chat")) {
                                    composer.V(2105488453);
                                    composer.p(false);
                                    break;
                                }
                                composer.V(-1317576697);
                                composer.V(-1317573009);
                                // The stored wrapper is reused across passes and rebuilt only when
                                // f reports onItemClick as changed or the stored slot still holds
                                // the empty marker.
                                boolean itemClickChanged = composer.f(onItemClick);
                                Object remembered = composer.K();
                                if (itemClickChanged || remembered == empty) {
                                    // The chat screen receives this IndexedCallback around
                                    // onItemClick, not the raw callback. The 5 is passed through
                                    // as given.
                                    remembered = new IndexedCallback(5, onItemClick);
                                    composer.f0(remembered);
                                }
                                P5.c_2 onChatItemClick = (P5.c_2) remembered;
                                composer.p(false);
                                ChatScreenKt.ChatScreen($chatState, onChatItemClick, onOpenProfile, null, composer, 8);
                                composer.p(false);
                                break;
                            }
                        case 3138974:
                            {
                                if (!tabId.equals("feed")) {
                                    composer.V(2105488453);
                                    composer.p(false);
                                    break;
                                }
                                composer.V(-1317618093);
                                composer.V(-1317608700);
                                // The non-short-circuit | makes both h(tabs) and f(tabsState) run
                                // on every pass, whatever the first one returns.
                                boolean inputsChanged = composer.h(tabs) | composer.f(tabsState);
                                Object remembered = composer.K();
                                if (inputsChanged || remembered == empty) {
                                    // Feed and org_home build TabAction from the same tabs and
                                    // tabsState, differing only in the last argument: 0 here and 1
                                    // for org_home.
                                    remembered = new TabAction(tabs, tabsState, 0);
                                    composer.f0(remembered);
                                }
                                P5.a_2 feedTabAction = (P5.a_2) remembered;
                                composer.p(false);
                                ScreenHelpers.FeedScreen($feedViewModel, $onOpenFeed, onItemClick, feedTabAction,
                                        onOpenProfile, null, composer, 0);
                                composer.p(false);
                                break;
                            }
                        case 1314368858:
                            {
                                if (!tabId.equals("org_home")) {
                                    composer.V(2105488453);
                                    composer.p(false);
                                    break;
                                }
                                composer.V(-1317596637);
                                composer.V(-1317594903);
                                // As in the feed branch, | keeps both checks running; the order of
                                // the two calls is reversed here.
                                boolean inputsChanged = composer.f(tabsState) | composer.h(tabs);
                                Object remembered = composer.K();
                                if (inputsChanged || remembered == empty) {
                                    remembered = new TabAction(tabs, tabsState, 1);
                                    composer.f0(remembered);
                                }
                                P5.a_2 meltaRaTabAction = (P5.a_2) remembered;
                                composer.p(false);
                                composer.V(-1317588856);
                                P5.a_2 onBack = this.$onBack;
                                boolean backChanged = composer.f(onBack);
                                Object rememberedBack = composer.K();
                                // The back wrapper has its own remembered slot and is rebuilt only
                                // when onBack changes, independently of the TabAction above.
                                if (backChanged || rememberedBack == empty) {
                                    rememberedBack = new RouteProvider(onBack);
                                    composer.f0(rememberedBack);
                                }
                                P5.a_2 backAction = (P5.a_2) rememberedBack;
                                composer.p(false);
                                // MeltaRaScreen receives the two remembered wrappers, not $onBack
                                // itself.
                                ProgressIndicatorKt.MeltaRaScreen(meltaRaTabAction, backAction, null, null, composer, 0);
                                composer.p(false);
                                break;
                            }
                        case 1508952551:
                            if (!tabId.equals("my_pets")) {
                                composer.V(2105488453);
                                composer.p(false);
                                break;
                            }
                            composer.V(-1317583046);
                            // My-pets receives the pets-list and pet-selection callbacks directly,
                            // with no remembered wrapper.
                            PetScreensKt.MyPetsScreen(this.$onMyPetsClick, $onPetSelected, null, null, null, composer, 0, 28);
                            composer.p(false);
                            break;
                        default:
                            // Unknown tab ids reach this path, so their box exists with alpha and
                            // zIndex applied but contains no screen.
                            composer.V(2105488453);
                            composer.p(false);
                            break;
                    }
                    // Every visible-tab iteration ends with p(true) then p(false), whichever
                    // branch ran, so each iteration makes the same number of these calls.
                    composer.p(true);
                    composer.p(false);
                }
            }
            composer.p(false);
            composer.p(true);
        }
        return C5.B_2.a;
    }
}
