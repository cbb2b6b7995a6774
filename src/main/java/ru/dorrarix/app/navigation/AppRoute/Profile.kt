package ru.dorrarix.app.navigation.AppRoute

import kotlinx.serialization.Serializable
import app.navigation.serializers.NavRoute

/**
 * Argument-free route; moving it to another package changes its default serial name.
 */
@Serializable
data object Profile : NavRoute
