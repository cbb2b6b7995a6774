package ru.dorrarix.app.navigation.AppRoute

import kotlinx.serialization.Serializable
import app.navigation.serializers.NavRoute

/**
 * token has no default here, so this route cannot be created without one.
 */
@Serializable
data class ResetPassword(val token: String) : NavRoute
