/*
 * Refreshes the breed and city repositories, then copies cached city names and dog and cat breeds
 * into state in one update.
 */
package app.profile

import kotlinx.coroutines.flow.update

internal suspend fun ProfileViewModel.refreshPage() {
    breedsRepository.ensureFresh()
    citiesRepository.refreshIfStale()
    mutableState.update {
        it.copy(
            cityNames = citiesRepository.getCachedCities(),
            dogBreeds = breedsRepository.getDogs(),
            catBreeds = breedsRepository.getCats(),
        )
    }
}
