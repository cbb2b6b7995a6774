package ru.dorrarix.app.navigation.AppRoute

import kotlinx.serialization.Serializable
import app.navigation.serializers.NavRoute

/**
 * userId is required; two routes are equal only when their userId values match.
 */
@Serializable
data class UserProfile(val userId: String) : NavRoute
