/*
 * Drives sign-up, e-mail verification, login, password reset, logout and session expiry through
 * MainActivity's Compose screens against the class-wide stub server. Each test sets the onboarding
 * flag, launches the activity (optionally with a deep link as its data) and steers the screens by
 * visible text through waitFor, type and click. Mailed tokens are read back from the stub server
 * to build the verify and reset links. Some setup and checks go straight to the app's component
 * (authRepository, sessionManager, tokenCache). Server settings such as the access-token lifetime
 * are shared by the whole class, so a test that changes one restores it in finally.
 */
package ru.dorrarix.app.auth

import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthStatus
import app.cache2.UserPreferences
import app.cache2.UserPreferencesKt
import app.di.SingletonComponentImpl
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dorrarix.app.DorraRixApp
import ru.dorrarix.app.MainActivity
import ru.dorrarix.app.StubServerRule

/** Jobs 4–8 through MainActivity against the stub server: register, verify, login, reset, logout and expiry. */
@RunWith(RobolectricTestRunner::class)
class AuthFlowTest {
  /**
   * As a ClassRule the server starts before the first test and stops after the last, so each
   * test's application, created later, finds its address already in BASE_URL.
   */
  companion object {
    @get:ClassRule @JvmStatic val stub = StubServerRule()
  }

  @get:Rule val compose = createEmptyComposeRule()
  private val app = ApplicationProvider.getApplicationContext<DorraRixApp>()
  /**
   * A getter: each use reads the application's generated component and casts it to reach the
   * members the tests call.
   */
  private val component get() = app.generatedComponent() as SingletonComponentImpl

  /**
   * TestDorraRixApp clears the DataStores after each test, so the flag under
   * UserPreferences.flagKey has to be set again before every launch.
   */
  @Before fun onboardingSeen() = runBlocking<Unit> { UserPreferencesKt.getDataStore(app).edit { it[UserPreferences.flagKey] = true } }

  /**
   * With no link the intent carries no data; a link becomes its data Uri, as when a mailed link
   * opens the app.
   */
  private fun launch(link: String? = null): ActivityScenario<MainActivity> =
    ActivityScenario.launch(Intent(app, MainActivity::class.java).setData(link?.let(Uri::parse)))

  /**
   * hasText matches a whole text, not a part of one; if no node matches within 15 s, the test
   * fails.
   */
  private fun waitFor(text: String) = compose.waitUntil(15_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

  /**
   * performTextInput adds to what the field already holds, so the password-mismatch and reset
   * steps build the final value by typing only a suffix.
   */
  private fun type(label: String, text: String) {
    waitFor(label)
    compose.waitForIdle()
    compose.onNodeWithText(label).apply { runCatching { performScrollTo() } }.performTextInput(text)
  }

  /**
   * performScrollTo throws for a node outside a scrollable container, so its failure is ignored
   * and the click goes ahead.
   */
  private fun click(text: String) {
    waitFor(text)
    compose.waitForIdle()
    compose.onNodeWithText(text).apply { runCatching { performScrollTo() } }.performClick() // Welcome does not scroll
  }

  private fun login(email: String, password: String) {
    waitFor("Вход")
    type("Email", email)
    type("Пароль", password)
    click("Войти")
  }

  @Test fun registerVerifyByTheMailedLinkThenLogIntoTheMainTabs() {
    launch().use {
      waitFor("Зарегистрироваться")
      click("Зарегистрироваться")
      waitFor("Регистрация")
      click("Создать аккаунт") // an empty form: every rule reports at once
      waitFor("Введите email")
      compose.onNodeWithText("Пароли не совпадают").assertDoesNotExist()
      type("Email", "new.shelter@dorrarix.test")
      click("Питомник") // a breeder's price keeps its digits, at most 7, capped at 1 000 000
      // The digits are 123456789; the first seven, 1234567, are over the cap, so the field shows
      // 1000000.
      type("Средняя цена, ₽", "12a 345-6789")
      compose.onNodeWithText("1000000").assertExists()
      click("Приют") // an organisation: a new seeker would go on to the quiz (area 9)
      type("Название организации", "Приют «Хвост»")
      type("Адрес", "Москва, ул. Лесная, 1")
      click("Кошки")
      type("Телефон", "8 912 345-67-89")
      // The leading 8 is shown as +7, with the spaces and dashes dropped.
      compose.onNodeWithText("+79123456789").assertExists()
      type("Пароль", "Secret123")
      type("Повторите пароль", "Secret12")
      click("Согласен на обработку персональных данных")
      click("Создать аккаунт")
      waitFor("Пароли не совпадают")
      // Appended to "Secret12", this gives "Secret123", the same as the password.
      type("Повторите пароль", "3")
      click("Создать аккаунт")
      waitFor("Подтвердите email")
      assertEquals(AuthStatus.NEEDS_VERIFICATION, component.sessionManager.authState.value)
    }
    // This is the token from the last verify-email mail the stub server recorded for this address.
    val token = stub.server.lastToken("new.shelter@dorrarix.test", "verify-email")
    launch("https://app.example/auth/verify-email?token=$token").use {
      waitFor("Вход") // verified, no session yet: log in
      login("new.shelter@dorrarix.test", "Secret123")
      waitFor("Профиль") // the main tabs
      assertEquals(AuthStatus.AUTHORIZED, component.sessionManager.authState.value)
    }
  }

  @Test fun theCityFieldOffersTheLoadedCitiesAndThePickedOneIsRegistered() {
    launch().use {
      click("Зарегистрироваться")
      waitFor("Регистрация")
      type("Email", "city.seeker@dorrarix.test")
      type("Фамилия", "Орлова")
      type("Имя", "Ольга")
      type("Отчество", "Петровна")
      type("Возраст", "30")
      type("Город", "каз")
      click("Казань") // the reference city offered for what is typed
      type("Телефон", "8 912 345-67-01")
      type("Пароль", "Secret123")
      type("Повторите пароль", "Secret123")
      click("Согласен на обработку персональных данных")
      click("Создать аккаунт")
      waitFor("Подтвердите email")
    }
    // Verification and login go through authRepository here, and the city is read back from the
    // server's record of the user.
    val city = runBlocking {
      component.authRepository.verifyEmail(stub.server.lastToken("city.seeker@dorrarix.test", "verify-email"))
      component.authRepository.login("city.seeker@dorrarix.test", "Secret123")
      component.authRepository.fetchCurrentUser()?.city
    }
    assertEquals("Казань", city)
  }

  @Test fun loginChecksTheFormAndShowsTheServersRefusal() {
    launch().use {
      waitFor("Войти")
      // The first "Войти" on the start screen opens the login screen, and the second submits its
      // empty form.
      click("Войти")
      waitFor("Вход")
      click("Войти")
      waitFor("Введите email")
      compose.onNodeWithText("Введите пароль").assertExists()
      login("anna@dorrarix.test", "Wrong-password")
      waitFor("Неверный email или пароль")
      assertEquals(AuthStatus.UNAUTHORIZED, component.sessionManager.authState.value)
    }
  }

  @Test fun unverifiedLoginOpensVerificationWithAResendCooldown() {
    runBlocking { // an account whose e-mail is not verified yet, then signed out
      component.authRepository.register(
        "late@dorrarix.test", "Лебедева", "Мария", null, 30, null, "+79123456780", "seeker", null, null, null, null, null, null, null, null,
        "Password123", "Password123", true, null, null,
      )
      component.sessionManager.logout()
    }
    launch().use {
      click("Войти")
      login("late@dorrarix.test", "Password123")
      waitFor("Подтвердите email")
      waitFor("Отправить ещё раз через 60 с")
      val mails = stub.server.mails("late@dorrarix.test").size
      compose.onNodeWithText("Отправить письмо ещё раз").assertIsNotEnabled()
      // The paused main looper's clock moves 61 s, one past the 60 shown, running the cooldown's
      // delayed steps without real waiting.
      shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61))
      compose.onNodeWithText("Отправить письмо ещё раз").assertIsEnabled().performClick()
      waitFor("Письмо отправлено повторно")
      assertEquals(mails + 1, stub.server.mails("late@dorrarix.test").size)
      waitFor("Отправить ещё раз через 60 с")
    }
  }

  @Test fun forgotPasswordThenTheResetLinkThenLoginWithTheNewPassword() {
    launch().use {
      click("Войти")
      waitFor("Забыли пароль?")
      click("Забыли пароль?")
      waitFor("Восстановление пароля")
      type("Email", "veter@dorrarix.test")
      click("Отправить ссылку")
      waitFor("Если аккаунт с таким email существует, мы отправили письмо со ссылкой для сброса пароля")
    }
    val token = stub.server.lastToken("veter@dorrarix.test", "reset-password")
    launch("https://app.example/auth/reset-password?token=$token").use {
      waitFor("Новый пароль")
      type("Пароль", "Short")
      click("Сохранить пароль")
      waitFor("Пароль должен быть не короче 8 символов")
      // Typed after "Short", this leaves the field holding "Short-Changed9", which is long enough
      // to pass.
      type("Пароль", "-Changed9")
      type("Повторите пароль", "Short-Changed9")
      click("Сохранить пароль")
      login("veter@dorrarix.test", "Short-Changed9")
      waitFor("Профиль") // the main tabs
    }
  }

  @Test fun logoutAndAnExpiredSessionReturnToTheSignedOutStart() {
    launch().use {
      click("Войти")
      login("lapa@dorrarix.test", "Password123")
      waitFor("Профиль") // the main tabs
      click("Профиль") // the profile tab
      click("Выйти из аккаунта")
      waitFor("Войти")
      click("Войти")
      // A 1 s access-token lifetime lets the token lapse within the test; finally puts back 900 s
      // for the later tests on the same server.
      stub.server.setAccessTokenTtlSeconds(1)
      try {
        login("lapa@dorrarix.test", "Password123")
        waitFor("Профиль") // the main tabs
        component.tokenCache.refreshToken = "revoked"
        // This sleep is longer than the 1 s lifetime, so the next call's access token has expired.
        Thread.sleep(1500)
        runBlocking { component.authRepository.fetchCurrentUser() } // 401, and no refresh: the session ends
        waitFor("Зарегистрироваться")
        assertEquals(AuthStatus.UNAUTHORIZED, component.sessionManager.authState.value)
      } finally {
        stub.server.setAccessTokenTtlSeconds(900)
      }
    }
  }
}
