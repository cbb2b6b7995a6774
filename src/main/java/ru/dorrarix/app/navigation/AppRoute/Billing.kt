package ru.dorrarix.app.navigation.AppRoute

import kotlinx.serialization.Serializable
import app.navigation.serializers.NavRoute

/**
 * Argument-free route; its default serial name comes from the class name and package.
 */
@Serializable
data object Billing : NavRoute
