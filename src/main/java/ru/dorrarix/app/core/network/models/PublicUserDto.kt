/*
 * A kotlinx-serializable public user profile whose only required field is id.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

/**
 * Every other field defaults to null, so decoding accepts payloads that leave them out, including
 * the nested seekerQuiz object.
 */
@Serializable
data class PublicUserDto(
    val id: String,
    val displayName: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val patronymic: String? = null,
    val ageYears: Int? = null,
    val city: String? = null,
    val accountType: String? = null,
    val role: String? = null,
    val avatarUrl: String? = null,
    val createdAt: String? = null,
    val seekerQuiz: SeekerQuizOrgFacingDto? = null,
)
