package ru.dorrarix.app.navigation.AppRoute

import kotlinx.serialization.Serializable
import app.navigation.serializers.NavRoute

/**
 * Argument-free route; its default serial name follows the fully qualified class name.
 */
@Serializable
data object Notifications : NavRoute
