package sorting

import java.time.Instant
import ru.dorrarix.app.core.network.models.MessageDto

/** Chat messages in time order: by createdAt (ISO-8601), oldest first; messages without a readable time go last. */
class MessageOrderComparator(private val kind: Int) : Comparator<MessageDto> {
    override fun compare(a: MessageDto, b: MessageDto): Int = compareValues(epochMillis(a.createdAt), epochMillis(b.createdAt))

    private fun epochMillis(iso: String?): Long =
        iso?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() } ?: Long.MAX_VALUE
}
