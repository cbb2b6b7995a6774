/*
 * Carries one sign-up form as a serializable payload: email, phone, account type, both password
 * fields and the privacy flag are required, and every other field defaults to null.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

/**
 * When decoding, an absent optional field becomes null, while an absent required field makes
 * decoding fail; Json leaves out fields still at their null default unless encodeDefaults is
 * enabled.
 */
@Serializable
data class RegisterRequest(
    val email: String,
    val lastName: String? = null,
    val firstName: String? = null,
    val patronymic: String? = null,
    val ageYears: Int? = null,
    val city: String? = null,
    val phone: String,
    val accountType: String,
    val organizationName: String? = null,
    val address: String? = null,
    val speciesScope: String? = null,
    val breeds: List<String>? = null,
    val averagePriceRub: Int? = null,
    val shortDescription: String? = null,
    val fullDescription: String? = null,
    val organizationPhone: String? = null,
    val avatarContentType: String? = null,
    val password: String,
    val passwordConfirm: String,
    val privacyAccepted: Boolean
)
