package app.breeds

import kotlinx.coroutines.CoroutineScope

/** The breeds warm-up DorraRixApp starts: the repository and the scope its job runs on. */
class BreedCacheOwner(
    @JvmField val scope: CoroutineScope,
    @JvmField val repository: BreedRepository,
)
