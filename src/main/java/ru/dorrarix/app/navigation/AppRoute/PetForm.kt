package ru.dorrarix.app.navigation.AppRoute

import kotlinx.serialization.Serializable
import app.navigation.serializers.NavRoute

/**
 * petId defaults to an empty string, so callers may build this route without it.
 */
@Serializable
data class PetForm(val petId: String = "") : NavRoute
