package ru.dorrarix.app.navigation.AppRoute

import kotlinx.serialization.Serializable
import app.navigation.serializers.NavRoute

/**
 * No-argument route; a data object keeps one instance across serialization.
 */
@Serializable
data object Settings : NavRoute
