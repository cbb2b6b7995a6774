package matches

import ru.dorrarix.app.core.network.models.MatchDto
import ru.dorrarix.app.core.network.models.PublicUserDto

/** Match helpers of the chat header. */
object MatchUtils {
    /** The match's label in the header: the pet id (the chat is about one pet), else the match id. */
    @JvmStatic
    fun label(match: MatchDto): String = match.petId ?: match.pet?.id ?: match.id

    /** The other side of the match for the signed-in user: the seeker for the owner, the owner for the seeker. */
    @JvmStatic
    fun counterpart(match: MatchDto, currentUserId: String?): PublicUserDto? {
        val ownerSide = currentUserId != null && (currentUserId == match.ownerId || currentUserId == match.owner?.id)
        return if (ownerSide) match.seeker else match.owner ?: match.seeker?.takeIf { it.id != currentUserId }
    }
}
