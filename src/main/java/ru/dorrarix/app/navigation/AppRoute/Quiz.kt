package ru.dorrarix.app.navigation.AppRoute

import kotlinx.serialization.Serializable
import app.navigation.serializers.NavRoute

/**
 * Singleton route with no fields; every navigation to it looks identical.
 */
@Serializable
data object Quiz : NavRoute
