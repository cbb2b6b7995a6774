/*
 * Brings the breed and city repositories up to date, then copies the cached city names into the
 * register state.
 */
package app.auth2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal suspend fun resetState(holder: RegisterViewModel) {
    holder.breedsRepository.ensureFresh()
    holder.citiesRepository.refreshIfStale()
    // Reads the cache only after both refresh calls return.
    holder.mutableState.update {
        it.copy(cityNames = holder.citiesRepository.getCachedCities())
    }
}

/** The suspend block Java launches (ActionReference, the view models). */
class ResetStateCoroutine(private val holder: RegisterViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = resetState(holder)
}
