package ru.dorrarix.app.navigation.AppRoute

import kotlinx.serialization.Serializable
import app.navigation.serializers.NavRoute

/**
 * Argument-free route; as a data object its equals compares the type only.
 */
@Serializable
data object Register : NavRoute
