package ru.dorrarix.app.navigation.AppRoute

import kotlinx.serialization.Serializable
import app.navigation.serializers.NavRoute

/**
 * Singleton route; renaming it changes the serial name used to encode it.
 */
@Serializable
data object Support : NavRoute
