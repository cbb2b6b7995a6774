/*
 * Checks ChatUiState's ownership and edit rules and ChatViewModel's message merge against a fixed
 * clock, with no Android runtime.
 */
package ru.dorrarix.app.chat

import chat.ChatUiState
import chat.ChatViewModel
import chat.copy
import chat.isEditable
import chat.isOwn
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dorrarix.app.core.network.models.MessageDto

/** The chat's message rules: whose message it is, the 48 h edit window, and merging by id in time order. */
class ChatRulesTest {
  private val now = Instant.parse("2026-05-10T12:00:00Z").toEpochMilli()
  /**
   * The state's current user is "me", the same as msg's default sender, so a message is the user's
   * own unless a sender is given.
   */
  private val state = ChatUiState(null, "", "", "", null, null, null, null, null, false, null, null, null, emptyList<Any>(), false,
    emptyList<Any>(), "", false, false, false, null, "me", false, null, "", false, false, null, "", false, false, null, false, false,
    false, false, "", false, false, false)

  private fun msg(id: String, at: String, sender: String = "me", body: String? = "текст", url: String? = null, deletedAt: String? = null) =
    MessageDto(id = id, senderId = sender, body = body, createdAt = at, url = url, deletedAt = deletedAt)

  @Test fun ownTextIsEditableFor48HoursOnly() {
    // A message created one second inside 48 hours before now is editable, and one exactly 48
    // hours old is not. Another sender, an attachment url or a deletion also rule editing out.
    assertTrue(state.isEditable(msg("1", "2026-05-08T12:00:01Z"), now))
    assertFalse(state.isEditable(msg("1", "2026-05-08T12:00:00Z"), now))
    assertFalse(state.isEditable(msg("1", "2026-05-10T11:00:00Z", sender = "other"), now))
    assertFalse(state.isEditable(msg("1", "2026-05-10T11:00:00Z", url = "http://x/photo.jpg"), now))
    assertFalse(state.isEditable(msg("1", "2026-05-10T11:00:00Z", deletedAt = "2026-05-10T11:30:00Z"), now))
    // With no current user, even an empty sender id does not count as the user's own.
    assertFalse(state.copy(currentUserId = null).isOwn(msg("1", "2026-05-10T11:00:00Z", sender = "")))
  }

  @Test fun mergeReplacesByIdAndKeepsTimeOrder() {
    val existing = listOf(msg("a", "2026-05-10T10:00:00Z"), msg("b", "2026-05-10T10:05:00.500Z"))
    val incoming = listOf(msg("c", "2026-05-10T10:05:00Z"), msg("a", "2026-05-10T10:00:00Z", body = "исправлено"))
    @Suppress("UNCHECKED_CAST")
    val merged = ChatViewModel.`buildState$mergeMessages`(existing, incoming) as List<MessageDto>
    // "c" at 10:05:00 comes before "b" at 10:05:00.500, so the order counts milliseconds. "a"
    // keeps its place but takes the incoming body, and the existing list keeps its two items.
    assertEquals(listOf("a", "c", "b"), merged.map { it.id })
    assertEquals("исправлено", merged.first().body)
    assertEquals(2, existing.size)
  }
}
