package ru.dorrarix.app.navigation.AppRoute

import kotlinx.serialization.Serializable
import app.navigation.serializers.NavRoute

/**
 * No-field route; renaming the object changes the serial name it is encoded under.
 */
@Serializable
data object Matches : NavRoute
