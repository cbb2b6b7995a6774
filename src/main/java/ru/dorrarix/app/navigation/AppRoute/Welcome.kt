package ru.dorrarix.app.navigation.AppRoute

import kotlinx.serialization.Serializable
import app.navigation.serializers.NavRoute

/**
 * Argument-free route; as a data object its toString prints just the name.
 */
@Serializable
data object Welcome : NavRoute
