/*
 * Serializable city holding only a required name, so decoding fails when name is missing.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class CityDto(val name: String)
