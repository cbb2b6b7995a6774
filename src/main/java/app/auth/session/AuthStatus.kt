package app.auth.session

/** The session's state. StartupRouteResolver branches on the ordinals, so the order is fixed. */
enum class AuthStatus {
    UNAUTHORIZED,
    LOADING,
    AUTHORIZED,
    NEEDS_VERIFICATION,
}
