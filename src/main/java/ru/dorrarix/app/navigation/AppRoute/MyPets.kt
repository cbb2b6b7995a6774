package ru.dorrarix.app.navigation.AppRoute

import kotlinx.serialization.Serializable
import app.navigation.serializers.NavRoute

/**
 * Singleton route; equality and hashCode depend only on the type, never on state.
 */
@Serializable
data object MyPets : NavRoute
