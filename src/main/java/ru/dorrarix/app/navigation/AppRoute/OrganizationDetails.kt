package ru.dorrarix.app.navigation.AppRoute

import kotlinx.serialization.Serializable
import app.navigation.serializers.NavRoute

/**
 * shelterId is required and is the only data this route carries.
 */
@Serializable
data class OrganizationDetails(val shelterId: String) : NavRoute
