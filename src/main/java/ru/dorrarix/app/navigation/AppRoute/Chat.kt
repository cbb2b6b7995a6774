package ru.dorrarix.app.navigation.AppRoute

import kotlinx.serialization.Serializable
import app.navigation.serializers.NavRoute

/**
 * matchId has no default, so this route cannot be built without one.
 */
@Serializable
data class Chat(val matchId: String) : NavRoute
