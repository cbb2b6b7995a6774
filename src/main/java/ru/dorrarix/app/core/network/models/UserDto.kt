/*
 * Describes a user record exchanged over the network and converted by kotlinx.serialization. Only
 * the id is required. Every other field, including the nested shelter and quiz blocks, may be
 * absent.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

/**
 * Missing keys take their null defaults, so decoding does not fail on them, while a missing id
 * makes decoding throw. Timestamps such as createdAt stay unparsed strings.
 */
@Serializable
data class UserDto(
    val id: String,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val patronymic: String? = null,
    val ageYears: Int? = null,
    val city: String? = null,
    val phone: String? = null,
    val displayName: String? = null,
    val accountType: String? = null,
    val role: String? = null,
    val emailVerifiedAt: String? = null,
    val notificationsEnabled: Boolean? = null,
    val emailNotifications: Boolean? = null,
    val shelter: UserShelterDto? = null,
    val seekerQuiz: SeekerQuizSummaryBlockDto? = null,
    val avatarUrl: String? = null,
    val createdAt: String? = null
)
