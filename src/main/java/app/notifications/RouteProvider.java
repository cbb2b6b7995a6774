/*
 * Supplies values for callers that need a no-argument factory. invoke switches on kind and returns
 * new state holders, the current time, a new SystemClock, Unit, null or one of the route
 * singletons. Kinds 1 to 17 have no case of their own and, like any value above 28 or below 0,
 * fall through to OtherRoutes.
 */
package app.notifications;

import callbacks.ActionFunction;
import clock.SystemClock;
import kotlin.Unit;
import routes.AuthRoutes;
import routes.OtherRoutes;
import routes.ProfileRoutes;
import routes.SettingsRoutes;
import routes.StartRoutes;
import runtime.EmptyMarker;
import runtime.RuntimeHelpers;

/**
 * Parameterless factories for states and values, selected by kind.
 */
public final class RouteProvider implements ActionFunction {
    public final int kind;

    public RouteProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Sets kind 24, so invoke returns Unit.INSTANCE.
     */
    public RouteProvider(ActionFunction onSync) {
        kind = 24;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each call builds a new state starting at false, and kind 20 does the same, so
                // callers never share a holder.
                return RuntimeHelpers.mutableStateOf(Boolean.FALSE, EmptyMarker.structuralPolicy);
            case 18:
                // Wall-clock milliseconds read at call time, so repeated invocations can give
                // different values.
                long now = System.currentTimeMillis();
                return Long.valueOf(now);
            case 19:
                // A new SystemClock on every call.
                Object clock = new SystemClock();
                return clock;
            case 20:
                Boolean initial = Boolean.FALSE;
                return RuntimeHelpers.mutableStateOf(initial, EmptyMarker.structuralPolicy);
            case 21:
                return Unit.INSTANCE;
            case 22:
                return null;
            case 23:
                return RuntimeHelpers.mutableIntStateOf(0);
            case 24:
                return Unit.INSTANCE;
            case 25:
                return StartRoutes.INSTANCE;
            case 26:
                return AuthRoutes.INSTANCE;
            case 27:
                return ProfileRoutes.INSTANCE;
            case 28:
                return SettingsRoutes.INSTANCE;
            default:
                return OtherRoutes.INSTANCE;
        }
    }
}
