/*
 * Unlike ProfileTest, these tests call AppUnderTest.start, which hosts the app's nav graph with a
 * reachable controller. That lets a test open routes directly as well as through the profile tab.
 * Results are checked on screen, in the server's data through the component's repositories, and in
 * the intents recorded by Robolectric's shadows.
 */
package ru.dorrarix.app.profile

import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.api.PushTypeFilter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dorrarix.app.StubServerRule
import ru.dorrarix.app.navigation.AppRoute

/** Settings (jobs 19), support (20) and the public user profile (21), opened from a signed-in start. */
@RunWith(RobolectricTestRunner::class)
class SettingsSupportTest {
  /**
   * A static class rule, set up once for all the tests below.
   */
  companion object {
    @get:ClassRule @JvmStatic val stub = StubServerRule()
  }

  @get:Rule val compose = createEmptyComposeRule()
  private val app = AppUnderTest(compose)

  /**
   * Blocks on a fresh server fetch at each call, so it can be polled inside waitUntil.
   */
  private fun serverSettings() = runBlocking { app.component.notificationsRepository.getNotificationSettings().getOrThrow() }

  @Test fun pushTypeSwitchIsStoredOnTheServer() {
    app.start()
    app.openFromProfile("Настройки")
    app.waitFor("Новые сообщения")
    compose.onNode(hasText("Новые сообщения").and(isToggleable())).performScrollTo().performClick()
    // The switch sends its change asynchronously, so the server is polled until its disabled list
    // is exactly this one type.
    compose.waitUntil(10_000) { serverSettings().disabledTypes == listOf("message_new") }
    // "match_new" is never switched off, nor kept in the list sent.
    assertEquals(listOf("a"), PushTypeFilter.filterOutMatchNew(listOf("match_new", "a")))
    assertFalse("match_new" in PushTypeFilter.notificationTypes)
  }

  /**
   * Worked sequence: blank password, then a wrong one, then the right one. Only the last ends the
   * session.
   */
  @Test fun deleteAccountNeedsTheRightPassword() {
    app.start()
    app.openFromProfile("Настройки")
    app.waitFor("Удалить аккаунт")
    compose.onNodeWithText("Удалить аккаунт").performScrollTo().performClick()
    app.waitFor("Удалить аккаунт?")
    // Blank: the field is marked and nothing is sent.
    compose.onNodeWithText("Удалить").performClick()
    app.waitFor("Введите пароль")
    compose.onNode(hasSetTextAction()).performTextInput("wrong-password")
    compose.onNodeWithText("Удалить").performClick()
    app.waitFor("Неверный пароль")
    // A wrong password leaves the user signed in.
    assertTrue(app.component.sessionManager.user.value != null)
    compose.onNode(hasSetTextAction()).performTextClearance()
    compose.onNode(hasSetTextAction()).performTextInput("Password123")
    compose.onNodeWithText("Удалить").performClick()
    app.waitFor("Войти", "Листайте анкеты")
    // Once the account is deleted, the same credentials no longer log in.
    assertTrue(runBlocking { app.component.authRepository.login("anna@dorrarix.test", "Password123") } !is app.auth.AuthResult.Success)
  }

  @Test fun supportMailCarriesTheAccountEmail() {
    app.start()
    val pm = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().packageManager)
    // A mail app that takes mailto: links.
    val mailApp = ComponentName("mail.app", "mail.app.Compose")
    // Without an activity matching SENDTO with the mailto scheme, the tap would find no app to
    // start.
    pm.addActivityIfNotPresent(mailApp)
    pm.addIntentFilterForActivity(mailApp, IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("mailto"); addCategory(Intent.CATEGORY_DEFAULT) })
    app.openFromProfile("Поддержка")
    app.waitFor("Написать в поддержку")
    val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
    // Emptying the recorded queue makes the next read return only what the tap started.
    while (started.nextStartedActivity != null) Unit // the start's notification permission request
    compose.onNodeWithText("Написать в поддержку").performClick()
    val intent = started.nextStartedActivity
    assertEquals(Intent.ACTION_SENDTO, intent.action)
    // The mailto URI is percent-encoded, so it is decoded before searching it for the subject and
    // the account line. The decoded text is also the assertion's message.
    val mail = Uri.decode(intent.data.toString())
    assertTrue(mail, mail.startsWith("mailto:support@app.example?subject=") && "Аккаунт: anna@dorrarix.test" in mail)
  }

  @Test fun publicUserProfileShowsTheUser() {
    app.start("lapa@dorrarix.test")
    // The route is navigated to directly, as the app's own buttons would.
    app.open(AppRoute.UserProfile("user-seeker-anna"))
    app.waitFor("Смирнова Анна Игоревна")
    compose.onNodeWithText("Москва", substring = true).assertExists()
    // An unknown user id yields the not-found state with a refresh button.
    app.open(AppRoute.UserProfile("no-such-user"))
    app.waitFor("Пользователь не найден")
    compose.onNodeWithText("Обновить").assertExists()
  }
}
