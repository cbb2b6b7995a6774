/*
 * Drives the signed-in profile tab through MainActivity as the app starts it, under Robolectric
 * with the class's StubServerRule. Each test logs in as a seeded account and launches the activity
 * with its own start helper. It then uses AppUnderTest only for the component, tab picking and
 * waiting, because that class's start is never called. Results are checked twice: on screen, and
 * through the component's repositories, which read what the server stored.
 */
package ru.dorrarix.app.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dorrarix.app.MainActivity
import ru.dorrarix.app.StubServerRule

/** The own profile (job 18) and its logout (job 8), from a signed-in start through the profile tab. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
  companion object {
    @get:ClassRule @JvmStatic val stub = StubServerRule()
  }

  @get:Rule val compose = createEmptyComposeRule()
  /**
   * The helper's nav controller stays unset here, so its open() must not be used in this class.
   */
  private val app = AppUnderTest(compose)

  /**
   * Set by start; the avatar test needs it to reach the running activity's shadow.
   */
  private lateinit var scenario: ActivityScenario<MainActivity>

  /** MainActivity as the app starts it, signed in (no test-hosted nav graph: one feed view model). */
  private fun start(email: String = "anna@dorrarix.test") {
    // Logging in before the launch lets the start gate find a session and go straight to the main
    // tabs.
    runBlocking { app.component.authRepository.login(email, "Password123") }
    scenario = ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
    app.waitFor("Профиль")
  }

  /**
   * The text must match exactly one node. Scrolling first is needed because the button can sit
   * below the visible part of a scrolling screen, where a click would not land.
   */
  private fun click(text: String) {
    app.waitFor(text)
    compose.onNodeWithText(text).performScrollTo().performClick()
  }

  @Test fun editedNameIsCheckedAndSaved() {
    start()
    app.openTab("Профиль")
    app.waitFor("Смирнова Анна Игоревна")
    compose.onNodeWithText("Москва").assertExists()
    click("Редактировать")
    // Matched by its label together with the set-text action, so it picks the editable field and
    // not plain text that says "Имя".
    val firstName = compose.onNode(hasSetTextAction().and(hasText("Имя")))
    // A seeker's first name is required: nothing is sent without it.
    firstName.performTextClearance()
    click("Сохранить")
    app.waitFor("Заполните поле")
    firstName.performTextInput("Анюта")
    click("Сохранить")
    // The header shows surname, first name and patronymic, so the new first name appears in the
    // middle.
    app.waitFor("Смирнова Анюта Игоревна")
    // Reads the user back from the server, not from the screen, to show the value was really
    // saved.
    assertEquals("Анюта", runBlocking { app.component.authRepository.fetchCurrentUser() }?.firstName)
  }

  @Test fun quizFiltersReachTheFeed() {
    start()
    app.openTab("Профиль")
    click("Применить фильтры к ленте")
    // The profile says the filters were applied, not that something went wrong.
    app.waitFor("Фильтры анкеты применены к ленте")
    compose.onNodeWithText("Что-то пошло не так").assertDoesNotExist()
    // The !! calls fail the test if the seeded user has no quiz or the quiz has no suggested
    // filters.
    val suggested = app.component.sessionManager.user.value!!.seekerQuiz!!.suggestedFilters!!
    app.openTab("Лента")
    // The quiz's filters are the feed's: segment BUY and the suggested species.
    app.waitFor("Продажа")
    compose.onNode(hasText("Продажа").and(isSelected())).assertExists()
    // Species codes map to the feed's chip labels. Any other code, or null, expects the "Все"
    // chip.
    val species = mapOf("cat" to "Кошки", "dog" to "Собаки")[suggested.species] ?: "Все"
    compose.onNode(hasText(species).and(isSelectable()).and(isSelected())).assertExists()
  }

  @Test fun completedQuizShowsItsRecommendedBreeds() {
    start()
    // getOrThrow fails the test at once if the quiz cannot be fetched.
    val quiz = runBlocking { app.component.quizRepository.getMe() }.getOrThrow()
    val breeds = quiz.recommendedBreeds
    app.openTab("Профиль")
    app.waitFor("Ваша анкета")
    for (breed in breeds) compose.onNodeWithText(breed.name).assertExists()
    // The score is a percent: the card shows it rounded.
    compose.onAllNodesWithText("Совпадение: ${Math.rint(breeds[0].score!!).toInt()}%").onFirst().assertExists()
    compose.onNodeWithText("Пройти анкету заново").assertExists()
    // The toggle counts what it would add: the breeds past five and the alternatives not recommended.
    val more = (breeds.size - 5).coerceAtLeast(0) + quiz.alternativeBreeds.count { alt -> breeds.none { it.name == alt } }
    compose.onNodeWithText("Показать больше (до $more)").assertExists()
  }

  @Test fun skippedQuizLeadsBackIntoTheQuiz() {
    // The skip is done through the repository under Boris's session before the activity starts, so
    // start logs in a second time.
    runBlocking { app.component.authRepository.login("boris@dorrarix.test", "Password123") }
    runBlocking { app.component.quizRepository.skip() }.getOrThrow()
    start("boris@dorrarix.test")
    app.openTab("Профиль")
    app.waitFor("Вы пропустили анкету")
    click("Пройти анкету")
    app.waitFor("Кого вы рассматриваете?")
  }

  @Test fun avatarIsUploadedFromThePickerAndRemoved() {
    start()
    app.openTab("Профиль")
    app.waitFor("Фото не загружено")
    click("Загрузить фото")
    // The picker answers with an image file.
    val image = java.io.File.createTempFile("avatar", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3)) }
    scenario.onActivity { activity ->
      val shadow = shadowOf(activity)
      // Robolectric records the activity started for a result. Feeding RESULT_OK back to that same
      // intent, with the file's URI, plays the part of the picker.
      shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
    }
    app.waitFor("Удалить фото")
    click("Удалить фото")
    app.waitFor("Фото не загружено")
    // After removal the server's user has no avatar URL left.
    assertEquals(null, runBlocking { app.component.authRepository.fetchCurrentUser() }?.avatarUrl)
  }

  @Test fun rescueSavesItsOrganisationAndDonationDetails() {
    start("lapa@dorrarix.test")
    app.openTab("Профиль")
    app.waitFor("Приют «Лапа помощи»")
    click("Редактировать")
    // The field is looked up again for the input rather than reusing the earlier node.
    compose.onNode(hasSetTextAction().and(hasText("О пожертвованиях"))).performScrollTo().performTextClearance()
    compose.onNode(hasSetTextAction().and(hasText("О пожертвованиях"))).performTextInput("Нужен корм")
    click("Сохранить")
    app.waitFor("Изменения сохранены")
    // The donation URL is not edited and must come back unchanged next to the new note.
    val donation = runBlocking { app.component.shelterRepository.getShelterDonation("shelter-lapa") }.getOrThrow()
    assertEquals("Нужен корм" to "https://example.org/lapa/donate", donation.donationNote to donation.donationUrl)
  }

  @Test fun logoutReturnsToTheSignedOutStart() {
    start("lapa@dorrarix.test")
    app.openTab("Профиль")
    app.waitFor("Приют «Лапа помощи»")
    click("Выйти из аккаунта")
    app.waitFor("Войти", "Листайте анкеты") // Welcome, or the onboarding not yet seen on this device
    // The session manager must also be signed out, not only the screen.
    assertEquals(AuthStatus.UNAUTHORIZED, app.component.sessionManager.authState.value)
  }
}
