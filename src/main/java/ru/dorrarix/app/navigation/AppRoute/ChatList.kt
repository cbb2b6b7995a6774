package ru.dorrarix.app.navigation.AppRoute

import kotlinx.serialization.Serializable
import app.navigation.serializers.NavRoute

/**
 * Data object route: a single instance with no fields, so references always compare equal.
 */
@Serializable
data object ChatList : NavRoute
