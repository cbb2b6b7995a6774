/*
 * Runs the chat list, a chat screen and their live events from MainActivity against the class-wide
 * stub server. The other side of each chat is played over plain HTTP with OkHttp: it logs in for a
 * token, likes a pet to get a match id, posts messages, and reads inbox counts or a chat's
 * messages. The app's own user logs in through authRepository before the activity starts, so the
 * app opens signed in. Socket events, read marks and uploads reach the app as main-looper tasks,
 * so the waits idle that looper on each poll. VideoProvider gives the picked clip its type in the
 * video test.
 */
package ru.dorrarix.app.chat

import android.app.Activity
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.SingletonComponentImpl
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dorrarix.app.DorraRixApp
import ru.dorrarix.app.MainActivity
import ru.dorrarix.app.StubServerRule

/** Jobs 13–15: the chat list, a chat and its live events, from the app's start against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
  companion object {
    /**
     * Started once for the class; every test's app and its OkHttp calls use this server's base
     * URL.
     */
    @get:ClassRule @JvmStatic val stub = StubServerRule()
  }

  @get:Rule val compose = createEmptyComposeRule()

  /**
   * A getter, so each use fetches the application context of the running test.
   */
  private val app get() = ApplicationProvider.getApplicationContext<DorraRixApp>()
  private val component get() = app.generatedComponent() as SingletonComponentImpl

  /** A call to the stub server as another user (the other side of the chat). */
  private fun rest(path: String, body: JSONObject, token: String? = null): JSONObject {
    // The trailing slash of baseUrl is trimmed so the path has a single slash before api/v1; the
    // bearer header is added only when a token is given.
    val request = Request.Builder().url(stub.server.baseUrl().trimEnd('/') + "/api/v1/" + path)
      .post(body.toString().toRequestBody("application/json".toMediaType()))
      .apply { if (token != null) header("Authorization", "Bearer $token") }.build()
    // Returns the response's data object; a null body or a reply without data throws and fails the
    // test.
    OkHttpClient().newCall(request).execute().use { return JSONObject(it.body!!.string()).getJSONObject("data") }
  }

  /**
   * Every account these tests log in as uses Password123.
   */
  private fun token(email: String) = rest("auth/login", JSONObject().put("email", email).put("password", "Password123")).getString("accessToken")

  /**
   * The like's reply carries the match id that the chat endpoints take.
   */
  private fun like(token: String, petId: String) = rest("pets/$petId/like", JSONObject(), token).getString("matchId")

  private fun say(token: String, matchId: String, text: String) = rest("matches/$matchId/messages", JSONObject().put("body", text), token)

  /** The unread count of a thread in the inbox of the token's user, as the server has it. */
  private fun unread(token: String, matchId: String): Int {
    val request = Request.Builder().url(stub.server.baseUrl().trimEnd('/') + "/api/v1/chats/inbox").header("Authorization", "Bearer $token").build()
    OkHttpClient().newCall(request).execute().use {
      val threads = JSONObject(it.body!!.string()).getJSONObject("data").getJSONArray("threads")
      // first throws if the inbox has no thread for this match.
      return (0 until threads.length()).map(threads::getJSONObject).first { t -> t.getString("matchId") == matchId }.getInt("unreadCount")
    }
  }

  // Socket events reach the screen and the notifier through main-looper tasks, which only idling runs.
  private fun waitForText(text: String, substring: Boolean = false) = compose.waitUntil(20_000) {
    shadowOf(Looper.getMainLooper()).idle()
    // With substring set, a text that only contains the wanted one also matches.
    compose.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()
  }

  /**
   * Unlike waitForText, this does not idle the main looper; it waits for the text to leave the
   * tree.
   */
  private fun waitGone(text: String) =
    compose.waitUntil(20_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }

  /** How many video messages the user with [token] sees in the chat. */
  private fun videosSeenBy(token: String, matchId: String): Int {
    val request = Request.Builder().url(stub.server.baseUrl().trimEnd('/') + "/api/v1/matches/$matchId/messages")
      .header("Authorization", "Bearer $token").build()
    OkHttpClient().newCall(request).execute().use {
      val data = JSONObject(it.body!!.string()).getJSONArray("data")
      // Counts messages by contentType only; optString yields an empty value when the field is
      // absent, so such a message does not count as a video.
      return (0 until data.length()).count { i -> data.getJSONObject(i).optString("contentType") == "video/mp4" }
    }
  }

  private fun launch() = ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java))

  @Test fun seekerOpensChatFromListSendsEditsAndDeletesOwnMessage() {
    val lapa = token("lapa@dorrarix.test")
    // The match comes from the app user's like, and the other side writes first, so the chat
    // already holds a message when the app opens it.
    val matchId = like(token("anna@dorrarix.test"), "pet-bim")
    say(lapa, matchId, "Здравствуйте! Бим ждёт вас")
    // The user is logged in before launch, so the activity opens signed in.
    runBlocking { component.authRepository.login("anna@dorrarix.test", "Password123") }
    launch().use {
      waitForText("Чаты")
      compose.onNodeWithText("Чаты").performClick()
      waitForText("Бим")
      compose.onNodeWithText("Бим").performClick()
      waitForText("Здравствуйте! Бим ждёт вас")
      compose.onNode(hasSetTextAction()).performTextInput("Привет, Лапа")
      compose.onNodeWithContentDescription("Отправить").performClick()
      // Sent: the text is in the list and no longer in the draft field.
      compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction() and hasText("Привет, Лапа")).fetchSemanticsNodes().isEmpty() }
      waitForText("Привет, Лапа")
      // Own text message: edit, then delete.
      compose.onNodeWithText("Привет, Лапа").performClick()
      compose.onNodeWithText("Изменить").performClick()
      compose.onNode(hasSetTextAction() and hasText("Привет, Лапа")).performTextReplacement("Исправлено")
      compose.onNodeWithText("Сохранить").performClick()
      waitGone("Изменить сообщение")
      waitForText("Исправлено")
      compose.onNodeWithText("Исправлено").performClick()
      compose.onNodeWithText("Удалить").performClick()
      waitForText("Удалить сообщение?")
      // This second "Удалить" is the confirmation dialog's button.
      compose.onNodeWithText("Удалить").performClick()
      waitGone("Исправлено")
      // The other side's message has no edit/delete, only a report.
      compose.onNodeWithText("Здравствуйте! Бим ждёт вас").performClick()
      waitForText("Пожаловаться")
      assertEquals(0, compose.onAllNodes(hasText("Изменить")).fetchSemanticsNodes().size)
    }
  }

  @Test fun liveMessageAppearsAndAnotherChatsMessageIsNotified() {
    // Robolectric grants the runtime permission, so the app may post notifications.
    shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
    val anna = token("anna@dorrarix.test")
    val lapa = token("lapa@dorrarix.test")
    val open = like(anna, "pet-belka")
    val other = like(anna, "pet-murka")
    runBlocking { component.authRepository.login("anna@dorrarix.test", "Password123") }
    launch().use {
      waitForText("Чаты")
      compose.onNodeWithText("Чаты").performClick()
      waitForText("Белка")
      compose.onNodeWithText("Белка").performClick()
      waitForText("Сообщений пока нет")
      // The message below is sent only once the socket is up, so it arrives as a live event rather
      // than with the chat's first load.
      compose.waitUntil(20_000) { component.chatSocketClient.socket?.connected() == true }
      say(lapa, open, "Белка здорова")
      waitForText("Белка здорова")
      // The open chat marks the message read once the socket event is handled: a notification for it would be posted by then.
      compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); unread(anna, open) == 0 }
      val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
      assertEquals(0, manager.allNotifications.size)
      say(lapa, other, "А Мурка?")
      compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); manager.allNotifications.isNotEmpty() }
      // The single notification's content intent is read back; its data is the deep link to the
      // other match, not to the open one.
      val intent = shadowOf(manager.allNotifications.single().contentIntent).savedIntent
      assertEquals("https://app.example/match/$other", intent.dataString)
    }
  }

  @Test fun openedThreadLosesItsUnreadBadge() {
    val anna = token("anna@dorrarix.test")
    val matchId = like(anna, "pet-lada")
    say(token("veter@dorrarix.test"), matchId, "Лада ждёт вас")
    runBlocking { component.authRepository.login("anna@dorrarix.test", "Password123") }
    launch().use {
      waitForText("Чаты")
      compose.onNodeWithText("Чаты").performClick()
      // Matches a row whose texts include both the pet's name and the unread count 1.
      val unreadRow = hasText("Лада") and hasText("1")
      compose.waitUntil(20_000) { compose.onAllNodes(unreadRow).fetchSemanticsNodes().isNotEmpty() }
      // The thread is read while the socket is (re)connecting, so the server's inbox:updated for it reaches no one.
      component.chatSocketClient.disconnect()
      compose.onNodeWithText("Лада").performClick()
      waitForText("Лада ждёт вас")
      compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); unread(anna, matchId) == 0 }
      // The socket reconnects only after the server has the thread as read, so the missed
      // inbox:updated is not what clears the badge.
      component.chatSocketClient.connect()
      compose.waitUntil(20_000) { component.chatSocketClient.socket?.connected() == true }
      compose.onNodeWithContentDescription("Назад").performClick()
      waitForText("Лада")
      compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodes(unreadRow).fetchSemanticsNodes().isEmpty() }
    }
  }

  @Test fun organisationMarksPetTransferredAndClosesChat() {
    // The match comes from the seeker's like, and the organisation's account is the one signed in
    // here.
    like(token("anna@dorrarix.test"), "pet-tishka")
    runBlocking { component.authRepository.login("lapa@dorrarix.test", "Password123") }
    launch().use {
      waitForText("Чаты")
      compose.onNodeWithText("Чаты").performClick()
      waitForText("Тишка")
      compose.onNodeWithText("Тишка").performClick()
      waitForText("Анна", substring = true)
      // Several nodes may contain the name, so the first one is tapped.
      compose.onAllNodes(hasText("Анна", substring = true)).onFirst().performClick()
      waitForText("Сообщений пока нет")
      compose.onNodeWithContentDescription("Действия").performClick()
      compose.onNodeWithText("Отметить питомца переданным").performClick()
      compose.onNodeWithText("Подтвердить").performClick()
      waitForText("Питомец отмечен как переданный")
      compose.onNodeWithContentDescription("Действия").performClick()
      compose.onNodeWithText("Закрыть чат").performClick()
      waitForText("Закрыть чат? Писать в него больше будет нельзя")
      // The second "Закрыть чат" is the dialog's confirm button.
      compose.onNodeWithText("Закрыть чат").performClick()
      waitForText("Чат закрыт")
      // A closed chat shows no text field at all.
      assertEquals(0, compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size)
    }
  }

  @Test fun seekerSendsAVideoThatReachesTheOtherSide() {
    val veter = token("veter@dorrarix.test")
    val matchId = like(token("anna@dorrarix.test"), "pet-grom")
    val clip = Uri.parse("content://test.video/clip.mp4")
    // Registers VideoProvider for the test.video authority so the resolver reports the clip's
    // type; the bytes come from the shadow resolver.
    Robolectric.setupContentProvider(VideoProvider::class.java, "test.video")
    // The clip is 2048 bytes counting from 0 to 255 and wrapping, and these are the bytes the
    // upload reads.
    shadowOf(app.contentResolver).registerInputStream(clip, ByteArray(2048) { it.toByte() }.inputStream())
    runBlocking { component.authRepository.login("anna@dorrarix.test", "Password123") }
    launch().use { scenario ->
      waitForText("Чаты")
      compose.onNodeWithText("Чаты").performClick()
      waitForText("Гром")
      compose.onNodeWithText("Гром").performClick()
      waitForText("Сообщений пока нет")
      compose.onNodeWithText("Видео").performClick()
      // The picker answers with a content Uri of a small video/mp4.
      scenario.onActivity { activity ->
        val shadow = shadowOf(activity)
        // Answers the activity that the Видео button started with RESULT_OK and the clip's Uri, as
        // a picker would.
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(clip))
      }
      // The PUT of the bytes follows the message's creation on the main looper, which only idling runs;
      // the other side sees the video once its bytes have arrived.
      compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); videosSeenBy(veter, matchId) == 1 }
    }
  }
}

/** The picker's side: the type of a content Uri (its bytes are registered with the resolver). */
class VideoProvider : ContentProvider() {
  /**
   * Returning true reports the provider as created, so its setup succeeds.
   */
  override fun onCreate() = true
  /**
   * Every Uri is reported as video/mp4, whatever its path.
   */
  override fun getType(uri: Uri) = "video/mp4"
  /**
   * Queries and writes are not served: the query gives a null cursor and the writes change no
   * rows.
   */
  override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
  override fun insert(uri: Uri, values: ContentValues?): Uri? = null
  override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
  override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
}
