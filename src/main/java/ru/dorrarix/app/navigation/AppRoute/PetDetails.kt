package ru.dorrarix.app.navigation.AppRoute

import kotlinx.serialization.Serializable
import app.navigation.serializers.NavRoute

/**
 * petId has no default, so every navigation here must pass one.
 */
@Serializable
data class PetDetails(val petId: String) : NavRoute
