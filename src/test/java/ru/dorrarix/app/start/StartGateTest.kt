/*
 * Launches MainActivity, with or without a deep link, to check where the start gate sends each
 * auth state. It also checks what becomes of a link. Without a session a link is held in
 * sessionHolder.pendingUri, and it is opened and cleared once a login follows. A link that no
 * route takes is never held. The onboarding flag in userPreferences must persist from one launch
 * to the next within a test.
 */
package ru.dorrarix.app.start

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.espresso.Espresso.pressBack
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthStatus
import app.di.SingletonComponentImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.dorrarix.app.DorraRixApp
import ru.dorrarix.app.MainActivity
import ru.dorrarix.app.StubServerRule

/** The start gate and deep links through MainActivity against the stub server. */
@RunWith(RobolectricTestRunner::class)
class StartGateTest {
  companion object {
    @get:ClassRule @JvmStatic val stub = StubServerRule()
  }

  @get:Rule val compose = createEmptyComposeRule()

  private val component get() =
    ApplicationProvider.getApplicationContext<DorraRixApp>().generatedComponent() as SingletonComponentImpl

  /**
   * A null link gives an intent with no data, which is a plain start.
   */
  private fun launch(link: String? = null): ActivityScenario<MainActivity> =
    ActivityScenario.launch(
      Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).setData(link?.let(Uri::parse)),
    )

  /**
   * Substring matching, because some texts, such as an email address, sit inside a longer
   * sentence.
   */
  private fun waitForText(text: String) =
    compose.waitUntil(15_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

  @Test fun freshInstallShowsOnboardingOnceAndKeepsALinkWithoutSession() {
    launch("https://app.example/pet/pet-bim").use {
      waitForText("Листайте анкеты")
      // No session yet: the pet link waits in the holder.
      assertEquals("https://app.example/pet/pet-bim", component.sessionHolder.pendingUri.value.toString())
      // Two "Далее" taps move through the onboarding pages to the one with "Начать".
      compose.onNodeWithText("Далее").performClick()
      compose.onNodeWithText("Далее").performClick()
      waitForText("Начать")
      compose.onNodeWithText("Начать").performClick()
      waitForText("Найдите друга")
      // The flag is saved in the onboarding's view model scope: closing before it lands drops it.
      compose.waitUntil(15_000) { compose.waitForIdle(); runBlocking { component.userPreferences.awaitReady() } }
    }
    // Restart: the saved onboarding flag sends the user straight to Welcome.
    launch().use {
      waitForText("Войти")
      // Signed in: the kept link opens once, over the main tabs.
      runBlocking { component.authRepository.login("anna@dorrarix.test", "Password123") }
      // "Пожаловаться" belongs to the pet screen, which shows the held link was opened.
      waitForText("Пожаловаться")
      // The link is cleared once opened, so it cannot open a second time.
      assertNull(component.sessionHolder.pendingUri.value)
      pressBack()
      waitForText("Профиль")
    }
  }

  @Test fun aLinkNoRouteTakesIsDropped() {
    // The extra path segment matches no route, so the link is not held even without a session.
    launch("https://app.example/pet/pet-1/photos").use {
      waitForText("Листайте анкеты")
      assertNull(component.sessionHolder.pendingUri.value)
    }
  }

  @Test fun anUnverifiedUserLandsOnEmailVerificationAndStaysThere() {
    // The verification state is set before launch, with no login at all.
    runBlocking { component.sessionManager.requestVerification("late@dorrarix.test") } // as a login refused for it does
    launch().use {
      waitForText("Мы отправили письмо со ссылкой на late@dorrarix.test")
      // Waiting for idle first shows the state holds after the screen settles rather than being
      // passed through.
      compose.waitForIdle()
      assertEquals(AuthStatus.NEEDS_VERIFICATION, component.sessionManager.authState.value)
    }
  }

  @Test fun loggedInOrganisationLandsOnItsMainTabs() {
    runBlocking { component.authRepository.login("lapa@dorrarix.test", "Password123") }
    launch().use {
      // "Мои питомцы" and "Кабинет" are the organisation's tabs, not the seeker's.
      waitForText("Мои питомцы")
      compose.onNodeWithText("Кабинет").assertExists()
    }
  }
}
