package ru.dorrarix.app.navigation.AppRoute

import kotlinx.serialization.Serializable
import app.navigation.serializers.NavRoute

/**
 * Argument-free route; it serializes as an object with no fields to restore.
 */
@Serializable
data object ForgotPassword : NavRoute
