package app.breeds

import kotlinx.coroutines.CoroutineScope

/** The cities warm-up DorraRixApp starts: the repository and the scope its job runs on. */
class PrefetchOwner(
    @JvmField val scope: CoroutineScope,
    @JvmField val repository: CityRepository,
)
