package ru.dorrarix.app.navigation.AppRoute

import kotlinx.serialization.Serializable
import app.navigation.serializers.NavRoute

/**
 * Argument-free route; renaming or moving it changes the serial name it encodes under.
 */
@Serializable
data object Feed : NavRoute
