/*
 * Serializable request body that carries only the content type of the media to create.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateMediaRequest(val contentType: String)
