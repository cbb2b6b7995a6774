/*
 * Gathers a seeker quiz's status, raw timestamp strings, answer summary, breed picks and suggested
 * filters in one block.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

/**
 * Absent lists decode as empty, not null.
 */
@Serializable
data class SeekerQuizSummaryBlockDto(
    val status: String? = null,
    val completedAt: String? = null,
    val skippedAt: String? = null,
    val summary: SeekerQuizSummaryDto? = null,
    val recommendedBreeds: List<RecommendedBreedDto> = emptyList(),
    val suggestedFilters: SeekerQuizSuggestedFiltersDto? = null,
    val alternativeBreeds: List<String> = emptyList(),
)
