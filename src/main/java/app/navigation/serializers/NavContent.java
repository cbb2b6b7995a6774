package app.navigation.serializers;

import checks.ArgChecks;

import components2.PetInfoKt;

import app.tls.ScreenHelpers;

/**
 * Route bodies that hold no state. Kinds 0 to 3 have shared static instances. Any other kind, such
 * as the 4 used for billing, falls to the default branch and draws nothing.
 */
public final class NavContent implements P5.g_2 {
    public static final NavContent firstContent = new NavContent(0);
    public static final NavContent secondContent = new NavContent(1);
    public static final NavContent thirdContent = new NavContent(2);
    public static final NavContent fourthContent = new NavContent(3);
    // Selects which destination body this instance draws.
    public final int kind;

    public NavContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object n(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    n.h_2 scope = (n.h_2) scopeArg;
                    K2.m_2 entry = (K2.m_2) entryArg;
                    O.p_2 composer = (O.p_2) composerArg;
                    // Every branch, including the empty default, runs this same check before it
                    // draws.
                    ArgChecks.check((Number) changedArg, scope, "$this$composable", entry, "it");
                    PetInfoKt.PetInfoPlaceholder(0, composer);
                    return C5.B_2.a;
                }
            case 1:
                {
                    n.h_2 scope = (n.h_2) scopeArg;
                    K2.m_2 entry = (K2.m_2) entryArg;
                    O.p_2 composer = (O.p_2) composerArg;
                    ArgChecks.check((Number) changedArg, scope, "$this$composable", entry, "it");
                    PetInfoKt.PetInfoContent(null, composer, 0);
                    return C5.B_2.a;
                }
            case 2:
                {
                    n.h_2 scope = (n.h_2) scopeArg;
                    K2.m_2 entry = (K2.m_2) entryArg;
                    O.p_2 composer = (O.p_2) composerArg;
                    ArgChecks.check((Number) changedArg, scope, "$this$composable", entry, "it");
                    // Kinds 2 and 3 draw the same title bar. They differ only in the number passed
                    // to r0.c_2.W.
                    ScreenHelpers.TitleBar(r0.c_2.W(2131689801, composer), null, composer, 0);
                    return C5.B_2.a;
                }
            case 3:
                {
                    n.h_2 scope = (n.h_2) scopeArg;
                    K2.m_2 entry = (K2.m_2) entryArg;
                    O.p_2 composer = (O.p_2) composerArg;
                    ArgChecks.check((Number) changedArg, scope, "$this$composable", entry, "it");
                    ScreenHelpers.TitleBar(r0.c_2.W(2131689545, composer), null, composer, 0);
                    return C5.B_2.a;
                }
            default:
                {
                    n.h_2 scope = (n.h_2) scopeArg;
                    K2.m_2 entry = (K2.m_2) entryArg;
                    O.p_2 composer = (O.p_2) composerArg;
                    ArgChecks.check((Number) changedArg, scope, "$this$composable", entry, "it");
                    return C5.B_2.a;
                }
        }
    }
}
