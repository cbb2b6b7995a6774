package ru.dorrarix.app.navigation.AppRoute

import kotlinx.serialization.Serializable
import app.navigation.serializers.NavRoute

/**
 * Argument-free route; its encoded form holds no fields, only the serial name.
 */
@Serializable
data object Splash : NavRoute
