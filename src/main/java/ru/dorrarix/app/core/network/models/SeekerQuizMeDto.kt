/*
 * Describes a seeker quiz result: status, answers, breed recommendations and suggested filters.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

/**
 * Both breed lists default to empty rather than null, so missing keys still give lists callers can
 * iterate.
 */
@Serializable
data class SeekerQuizMeDto(
    val status: String? = null,
    val completedAt: String? = null,
    val skippedAt: String? = null,
    val answers: Map<String, String>? = null,
    val recommendedBreeds: List<RecommendedBreedDto> = emptyList(),
    val suggestedFilters: SeekerQuizSuggestedFiltersDto? = null,
    val alternativeBreeds: List<String> = emptyList(),
    val disclaimer: String? = null,
)
