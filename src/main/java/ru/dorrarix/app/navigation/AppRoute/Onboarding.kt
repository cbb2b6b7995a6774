package ru.dorrarix.app.navigation.AppRoute

import kotlinx.serialization.Serializable
import app.navigation.serializers.NavRoute

/**
 * Deserializing this route yields the same single instance, since it has no fields.
 */
@Serializable
data object Onboarding : NavRoute
