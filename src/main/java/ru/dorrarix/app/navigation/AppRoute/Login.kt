package ru.dorrarix.app.navigation.AppRoute

import kotlinx.serialization.Serializable
import app.navigation.serializers.NavRoute

/**
 * Singleton route with no state; nothing is passed along when navigating here.
 */
@Serializable
data object Login : NavRoute
