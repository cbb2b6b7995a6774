/*
 * Covers notifications from the organisation's side. A like sent as the seeker account over plain
 * REST makes the server create a match notification. The organisation's app then shows the unread
 * count on the bell, lists the notification, marks everything read and opens the match's chat. The
 * second test calls the notification opener with a ChatViewModel directly and reads the navigation
 * event it emits. It checks which route each type and entity leads to, and that opening marks the
 * notification read on the server.
 */
package ru.dorrarix.app.notifications

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.SingletonComponentImpl
import app.navigation.serializers.NavRoute
import app.notifications2.ChatViewModel
import app.notifications2.NavigationEvent
import app.notifications2.OpenNotificationLambda
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.dorrarix.app.DorraRixApp
import ru.dorrarix.app.MainActivity
import ru.dorrarix.app.StubServerRule
import ru.dorrarix.app.core.network.models.NotificationDto
import ru.dorrarix.app.navigation.AppRoute

/** Notifications of an organisation whose pet a seeker liked (the like makes a match_new notification). */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
  companion object {
    @get:ClassRule @JvmStatic val stub = StubServerRule()
  }

  @get:Rule val compose = createEmptyComposeRule()

  private val component get() =
    ApplicationProvider.getApplicationContext<DorraRixApp>().generatedComponent() as SingletonComponentImpl

  /** The seeker anna@ likes a pet through the API, as her own app would. */
  private fun annaLikes(petId: String) {
    // A separate client outside the app, so the like comes from another account and the app's
    // session stays with the organisation.
    val http = OkHttpClient()
    val json = "application/json".toMediaType()
    val base = stub.server.baseUrl()
    val login = http.newCall(Request.Builder().url(base + "api/v1/auth/login")
      .post("""{"email":"anna@dorrarix.test","password":"Password123"}""".toRequestBody(json)).build()).execute().use { it.body!!.string() }
    // Pulls the token out of the raw login JSON with a regex; !! fails the test if the answer has
    // none.
    val token = Regex("\"accessToken\":\"([^\"]+)\"").find(login)!!.groupValues[1]
    // check fails the test on any non-2xx answer to the like.
    http.newCall(Request.Builder().url(base + "api/v1/pets/$petId/like").header("Authorization", "Bearer $token")
      .post("{}".toRequestBody(json)).build()).execute().use { check(it.isSuccessful) }
  }

  /**
   * The bell is matched by its content description together with a text equal to the count.
   */
  private fun bellShows(count: String) =
    compose.onAllNodes(hasContentDescription("Уведомления") and hasText(count)).fetchSemanticsNodes().isNotEmpty()

  @Test fun organisationSeesTheMatchNotificationAndMarksAllRead() {
    annaLikes("pet-bim")
    val unread = runBlocking {
      component.authRepository.login("lapa@dorrarix.test", "Password123")
      component.notificationsRepository.getNotifications(1, 50)
      // The unread count the repository holds after fetching the first 50 notifications, as a
      // string to match the bell's badge.
      component.notificationsRepository.unreadFlow.value.toString()
    }
    ActivityScenario.launch(MainActivity::class.java).use {
      compose.waitUntil(15_000) { bellShows(unread) }
      compose.onNodeWithContentDescription("Уведомления").performClick()
      compose.waitUntil(15_000) { compose.onAllNodes(hasText("Новый мэтч")).fetchSemanticsNodes().isNotEmpty() }
      compose.onNodeWithText("Прочитать все").performClick()
      // The mark-all button goes away once nothing is unread.
      compose.waitUntil(15_000) { compose.onAllNodes(hasText("Прочитать все")).fetchSemanticsNodes().isEmpty() }
      compose.onNodeWithText("Новый мэтч").performClick() // opens the match's chat
      compose.waitUntil(15_000) { compose.onAllNodes(hasText("Сообщение")).fetchSemanticsNodes().isNotEmpty() }
      compose.onNodeWithContentDescription("Назад").performClick()
      // Back from the chat, the notification is still listed and the mark-all button is still
      // gone.
      compose.waitUntil(15_000) { compose.onAllNodes(hasText("Прочитать все")).fetchSemanticsNodes().isEmpty() && compose.onAllNodes(hasText("Новый мэтч")).fetchSemanticsNodes().isNotEmpty() }
      compose.onNodeWithContentDescription("Назад").performClick()
      compose.waitUntil(15_000) { compose.onAllNodes(hasText("Мои питомцы")).fetchSemanticsNodes().isNotEmpty() }
      // With nothing unread, the bell no longer shows the old count.
      assertEquals(false, bellShows(unread))
    }
    // The server agrees: nothing is unread.
    runBlocking { component.notificationsRepository.getNotifications(1, 50) }
    // A fresh fetch updates unreadFlow from the server, and the count must be 0.
    assertEquals(0, component.notificationsRepository.unreadFlow.value)
  }

  @Test fun openingANotificationMarksItReadAndPicksItsEntityRoute() = runBlocking {
    annaLikes("pet-belka")
    component.authRepository.login("lapa@dorrarix.test", "Password123")
    val repository = component.notificationsRepository
    val vm = ChatViewModel(repository)
    suspend fun routeOf(n: NotificationDto): NavRoute? = coroutineScope {
      // Started undispatched, so the collector is subscribed to vm.flow before the opener runs and
      // cannot miss the event. After 2 seconds with no event the result is null, which gives a
      // null route.
      val event = async(start = CoroutineStart.UNDISPATCHED) { withTimeoutOrNull(2_000) { vm.flow.first() } }
      OpenNotificationLambda(n, vm)()
      (event.await() as NavigationEvent?)?.route
    }
    // The unread match notification that the like above created.
    val match = repository.getNotifications(1, 50).getOrThrow().first { it.type == "match_new" && it.readAt == null }
    assertEquals(AppRoute.Chat(match.entityId!!), routeOf(match))
    // Opening the notification must have set readAt on the server's copy.
    assertNotNull(repository.getNotifications(1, 50).getOrThrow().first { it.id == match.id }.readAt)
    // A message notification with a blank entity id leads to the chat list, not to a chat.
    assertEquals(AppRoute.ChatList, routeOf(n("message_new", "match", " ")))
    assertEquals(AppRoute.PetDetails("pet-1"), routeOf(n("pet_moderated", "pet", "pet-1")))
    // A pet entity leads to the pet's details whatever the type, as with pet_moderated above.
    assertEquals(AppRoute.PetDetails("pet-2"), routeOf(n("system", "pet", "pet-2")))
    // A system notification about a match with no id leads nowhere.
    assertNull(routeOf(n("system", "match", null)))
  }

  /**
   * Builds a notification with the given type and entity and readAt already set.
   */
  private fun n(type: String, entityType: String, entityId: String?) =
    NotificationDto("local-$type", type, "t", "b", entityType, entityId, readAt = "read")
}
