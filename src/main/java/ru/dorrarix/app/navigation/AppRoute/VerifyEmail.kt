package ru.dorrarix.app.navigation.AppRoute

import kotlinx.serialization.Serializable
import app.navigation.serializers.NavRoute

/**
 * token defaults to an empty string, so this route can be built with no arguments.
 */
@Serializable
data class VerifyEmail(val token: String = "") : NavRoute
