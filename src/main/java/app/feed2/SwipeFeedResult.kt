package app.feed2

import ru.dorrarix.app.core.network.models.PetDto

/** One page of the swipe feed: the pets not hidden, and whether more pages exist. */
data class SwipeFeedResult(
    val items: List<PetDto>,
    val hasMore: Boolean,
)
