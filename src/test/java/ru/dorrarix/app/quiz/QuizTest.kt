/*
 * Runs the seeker quiz that the start gate shows to a signed-in seeker who has not taken it. It
 * checks the question counter as species-scoped questions come and go, the submit and skip
 * outcomes, and QuizQuestions.visibleQuestions on its own. Each scenario is closed by use before
 * the quiz is read back from the server, so the checks see the final stored state.
 */
package ru.dorrarix.app.quiz

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.SingletonComponentImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import quizlogic.QuizQuestions
import ru.dorrarix.app.DorraRixApp
import ru.dorrarix.app.MainActivity
import ru.dorrarix.app.StubServerRule
import ru.dorrarix.app.core.network.models.SeekerQuizQuestionDto

/** The seeker quiz from the start gate (seeded seekers boris@ and vera@ have not taken it). */
@RunWith(RobolectricTestRunner::class)
class QuizTest {
  /**
   * A static class rule shared by all the tests in this class.
   */
  companion object {
    @get:ClassRule @JvmStatic val stub = StubServerRule()
  }

  @get:Rule val compose = createEmptyComposeRule()

  /**
   * Read afresh at each use, from whatever application Robolectric has made for the current test.
   */
  private val component get() =
    ApplicationProvider.getApplicationContext<DorraRixApp>().generatedComponent() as SingletonComponentImpl

  /**
   * Logs in first, so the launched activity's start gate sees a signed-in seeker. The scenario is
   * returned for use to close.
   */
  private fun start(email: String): ActivityScenario<MainActivity> {
    runBlocking { component.authRepository.login(email, "Password123") }
    return ActivityScenario.launch(MainActivity::class.java)
  }

  /**
   * Exact text match, so "Лента" or a question is not found inside a longer label.
   */
  private fun waitForText(text: String) =
    compose.waitUntil(15_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

  /**
   * Each option must match only one node at the moment of its step; "Нет" is clicked twice, but at
   * different steps.
   */
  private fun answer(option: String) {
    compose.onNodeWithText(option).performClick()
    compose.onNodeWithText("Далее").performClick()
  }

  @Test fun seekerAnswersTheQuizWithItsVisibilityRuleAndSubmits() {
    start("boris@dorrarix.test").use {
      waitForText("Кого вы рассматриваете?")
      compose.onNodeWithText("Вопрос 1 из 13").assertExists()
      // No answer yet: the step cannot be left.
      compose.onNodeWithText("Далее").assertIsNotEnabled()
      // A cat hides the two dog questions; a dog brings them back and hides the cat one.
      compose.onNodeWithText("Кошку").performClick()
      // Thirteen questions with no species chosen, minus the two dog questions, gives 11.
      compose.onNodeWithText("Вопрос 1 из 11").assertExists()
      compose.onNodeWithText("Собаку").performClick()
      // With a dog, only the single cat question is hidden: 13 − 1 = 12.
      compose.onNodeWithText("Вопрос 1 из 12").assertIsDisplayed()
      compose.onNodeWithText("Далее").assertIsEnabled().performClick()
      // These ten answers fill questions 2 to 11, leaving question 12 as the last step.
      for (option in listOf("Москва", "Квартира", "Нет", "Средний", "Был опыт", "Нет", "Средняя", "1–2 часа", "Бесплатно", "Два раза")) {
        answer(option)
      }
      compose.onNodeWithText("Вопрос 12 из 12").assertExists()
      compose.onNodeWithText("Регулярные занятия").performClick()
      // The last step ends with "Готово" in place of "Далее".
      compose.onNodeWithText("Готово").performClick()
      // Submitted: the main tabs open, with the flags that send the seeker to the feed.
      waitForText("Лента")
      assertTrue(component.navigationFlags.openFeedTab)
    }
    val me = runBlocking { component.quizRepository.getMe() }.getOrThrow()
    assertEquals("completed", me.status)
    assertEquals("dog", me.answers!!["targetSpecies"])
    // The cat question was hidden by the dog answer, and its answer is absent from what was
    // stored.
    assertFalse("catIndoor" in me.answers!!)
    // Every recommended breed must be a dog, matching the target species.
    assertTrue(me.recommendedBreeds.isNotEmpty() && me.recommendedBreeds.all { it.species == "dog" })
    assertEquals("dog", me.suggestedFilters!!.species)
  }

  @Test fun skippingTheQuizLandsInTheMainTabsAndIsNotAskedAgain() {
    start("vera@dorrarix.test").use {
      waitForText("Кого вы рассматриваете?")
      compose.onNodeWithText("Пропустить анкету").performClick()
      waitForText("Лента")
      // A skip does not set the flag that sends the seeker to the feed.
      assertFalse(component.navigationFlags.openFeedTab)
    }
    // The second launch has no new login, yet the quiz is not shown again.
    ActivityScenario.launch(MainActivity::class.java).use {
      waitForText("Лента")
      assertEquals(0, compose.onAllNodes(hasText("Кого вы рассматриваете?")).fetchSemanticsNodes().size)
    }
    assertEquals("skipped", runBlocking { component.quizRepository.getMe() }.getOrThrow().status)
  }

  /**
   * Worked cases: no target, "any" or "both" keep every question. "cat" drops the dog-only one and
   * "dog" drops the cat-only one. A question scoped to both species, or to none, stays in every
   * case.
   */
  @Test fun speciesScopedQuestionsFollowTheTargetSpecies() {
    val qs = listOf(q("targetSpecies"), q("dogWalks", "dog"), q("catIndoor", "cat"), q("both", "dog", "cat"))
    fun visible(target: String?) = QuizQuestions.visibleQuestions(qs, mapOf("targetSpecies" to target)).map { it.id }
    assertEquals(listOf("targetSpecies", "dogWalks", "catIndoor", "both"), visible(null))
    assertEquals(listOf("targetSpecies", "dogWalks", "catIndoor", "both"), visible("any"))
    assertEquals(listOf("targetSpecies", "dogWalks", "catIndoor", "both"), visible("both"))
    assertEquals(listOf("targetSpecies", "catIndoor", "both"), visible("cat"))
    assertEquals(listOf("targetSpecies", "dogWalks", "both"), visible("dog"))
  }

  /**
   * An empty scope becomes null, so a question given no species is unscoped.
   */
  private fun q(id: String, vararg scope: String) =
    SeekerQuizQuestionDto(id, speciesScope = scope.toList().takeIf { it.isNotEmpty() })
}
