/*
 * Drives the seeker's flows end to end under Robolectric. Each UI test logs in through the app's
 * own auth repository, launches MainActivity and polls Compose semantics until the expected texts
 * appear. The stub server behind the app holds the seed pets, answers likes and records reports.
 * Filter state is written into feedFiltersStore before launch so that the first feed request
 * already uses it. The last two tests call FeedFilters and SwipeDismissAction directly, with no
 * screen.
 */
package ru.dorrarix.app.feed

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.SingletonComponentImpl
import app.feed.AgeFilter
import app.feed.FeedFilters
import app.feed.PurchaseType
import app.feed.SexFilter
import app.feed.SpeciesFilter
import app.media.MediaFile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.dorrarix.app.DorraRixApp
import ru.dorrarix.app.MainActivity
import ru.dorrarix.app.StubServerRule
import ru.dorrarix.app.core.network.models.CreatePetRequest

/** The seeker's feed and pet details from the app's start, against the stub server (anna@, quiz done). */
@RunWith(RobolectricTestRunner::class)
class FeedTest {
  companion object {
    /**
     * One stub server for the whole class, started once instead of once per test.
     */
    @get:ClassRule @JvmStatic val stub = StubServerRule()
  }

  @get:Rule val compose = createEmptyComposeRule()

  /**
   * A getter, so each use reads the component of the current application; the cast exposes the
   * repositories and stores the tests reach into.
   */
  private val component get() =
    ApplicationProvider.getApplicationContext<DorraRixApp>().generatedComponent() as SingletonComponentImpl

  private fun launchAsSeeker(link: String? = null): ActivityScenario<MainActivity> {
    // runBlocking waits for the login to finish, so the activity starts with a session.
    runBlocking { component.authRepository.login("anna@dorrarix.test", "Password123") }
    // With no link the intent carries no data, and with a link the activity starts from that Uri.
    return ActivityScenario.launch(
      Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).setData(link?.let(Uri::parse)),
    )
  }

  /**
   * Matches any node whose text contains the given text, so a caption with more words around a
   * name still counts.
   */
  private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

  private fun waitFor(vararg texts: String): String {
    // Waits up to 15 seconds for any of the texts, then returns the first of them, in argument
    // order, that is on screen.
    compose.waitUntil(15_000) { texts.any(::shown) }
    return texts.first(::shown)
  }

  @Test fun segmentAndFiltersNarrowTheFeed() {
    launchAsSeeker().use {
      // The feed opens on GIFT: only free pets.
      waitFor("Бим", "Белка", "Мурка", "Тишка")
      // Chips are tapped one at a time (dogs, female, then sale), and each wait is on a name that
      // only the narrowed list shows.
      compose.onNodeWithText("Собаки").performClick()
      compose.onNodeWithText("Девочка").performClick()
      waitFor("Белка")
      compose.onNodeWithText("Продажа").performClick()
      // BUY, dogs, female: the breeders' bitches, never a gift pet or a cat.
      waitFor("Аврора", "Лада")
      // Once sale is chosen, neither of these names may remain anywhere on screen.
      assertFalse(shown("Белка") || shown("Тигра"))
    }
  }

  @Test fun dislikeShowsTheNextPetAndLikeMakesAMatchWhoseChatIsRequested() {
    // Filters written by the profile or the quiz reach the feed before its first request.
    component.feedFiltersStore.selection.value = FeedFilters(PurchaseType.GIFT, SpeciesFilter.CAT, null, AgeFilter.ANY, SexFilter.ANY, null, null)
    // Launched only after the selection above is set (GIFT and cats, every other filter open), so
    // the first feed request carries it.
    launchAsSeeker().use {
      val first = waitFor("Мурка", "Тишка")
      compose.onNodeWithText("Пропустить").performClick()
      // Either cat may come first, and the other one must replace it after the skip.
      val second = if (first == "Мурка") "Тишка" else "Мурка"
      compose.waitUntil(15_000) { shown(second) && !shown(first) }
      compose.onNodeWithText("Нравится").performClick()
      // Liking the second cat must bring up the match banner with its name.
      waitFor("Это мэтч! $second")
      compose.onNodeWithText("Открыть чат").performClick()
      waitFor("Сообщение") // the match's chat, with its input
    }
  }

  @Test fun skippingPastTheFirstPageBringsTheSecondPagesPets() {
    // A breeder lists 24 sphynxes for sale (a feed page holds 20); the seeker's feed is narrowed to them.
    val names = (1..24).map { "Сфинкс №$it" }
    runBlocking {
      component.authRepository.login("veter@dorrarix.test", "Password123")
      for (name in names) {
        // Created as the breeder account, each with a one-byte photo and sent to moderation;
        // getOrThrow stops the test at the first failure.
        component.petRepository.createPet(CreatePetRequest(name, "cat", "Сфинкс", "male", 12, 40000, submitForModeration = true), listOf(MediaFile("p.png", byteArrayOf(1)))).getOrThrow()
      }
    }
    // Polls the breeder's own list until all 24 are active, before the seeker's feed is opened.
    compose.waitUntil(15_000) { runBlocking { component.petRepository.getMyPets(1, 50).getOrThrow() }.count { it.breed == "Сфинкс" && it.status == "active" } == 24 }
    // Sale segment, cats and this breed, so that only the 24 new pets match.
    component.feedFiltersStore.selection.value = FeedFilters(PurchaseType.BUY, SpeciesFilter.CAT, "Сфинкс", AgeFilter.ANY, SexFilter.ANY, null, null)
    launchAsSeeker().use {
      // Names not yet seen: each round removes one, so 24 rounds use them all up, and a repeated
      // or missing pet makes a wait fail.
      val left = names.toMutableSet()
      // Each of the 24 comes up once as the top card and is skipped.
      repeat(24) {
        compose.waitUntil("one of the ${left.size} sphynxes not shown yet", 15_000) { left.any { compose.onAllNodes(hasText(it)).fetchSemanticsNodes().isNotEmpty() } }
        // If several unseen names are on screen, the set's first one is taken as the top card.
        val top = left.first { compose.onAllNodes(hasText(it)).fetchSemanticsNodes().isNotEmpty() }
        left -= top
        // Waits for an enabled skip button so the click is not lost on a disabled one.
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("Пропустить") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Пропустить").performClick()
        // If the skipped name stays, the failure lists every text on screen; an empty substring
        // matches every text node.
        runCatching { compose.waitUntil(15_000) { compose.onAllNodes(hasText(top)).fetchSemanticsNodes().isEmpty() } }.onFailure {
          val texts = compose.onAllNodes(hasText("", substring = true)).fetchSemanticsNodes().map { node -> node.config[SemanticsProperties.Text] }
          throw AssertionError("«$top» still shown after «Пропустить»; on screen: $texts", it)
        }
      }
    }
  }

  @Test fun petLinkOpensDetailsAndAReportReachesTheServer() {
    // The pet link opens the details screen straight after launch.
    launchAsSeeker("https://app.example/pet/pet-bim").use {
      waitFor("Пожаловаться")
      waitFor("Бим")
      compose.onNodeWithText("Пожаловаться").performClick()
      compose.onNodeWithText("Причина жалобы").performTextInput("Фото чужого питомца")
      compose.onNodeWithText("Отправить").performClick()
      waitFor("Жалоба отправлена")
      // The stub server keeps the reports it received, and the last one must carry the pet target
      // and the typed reason.
      val report = stub.server.reports().last()
      assertEquals(listOf("pet", "pet-bim", "Фото чужого питомца"), listOf(report["targetType"], report["targetId"], report["reason"]))
    }
  }

  @Test fun filtersRequestPriceOnlyForBuyAndCountPriceAsAFilterOnlyThere() {
    // In GIFT the price bounds and a blank breed count as no filter and are left out of the
    // request.
    val gift = FeedFilters(PurchaseType.GIFT, SpeciesFilter.ALL, " ", AgeFilter.ANY, SexFilter.ANY, 1000, 5000)
    assertFalse(gift.hasActiveFilters())
    assertEquals(null, gift.toRequest().priceMin)
    assertEquals(null, gift.toRequest().breed)
    // The reversed bounds 5000 and 1000 go out as min 1000 and max 5000, and the breed is trimmed.
    // UNDER_SIX becomes ageMax 5 with no ageMin, and FROM_SIX below gives ageMin 6.
    val buy = FeedFilters(PurchaseType.BUY, SpeciesFilter.CAT, " Мейн-кун ", AgeFilter.UNDER_SIX, SexFilter.FEMALE, 5000, 1000)
    assertTrue(buy.hasActiveFilters())
    val q = buy.toRequest()
    assertEquals(listOf("buy", "cat", "Мейн-кун", null, 5, "female", 1000, 5000), listOf(q.segment, q.species, q.breed, q.ageMin, q.ageMax, q.sex, q.priceMin, q.priceMax))
    assertEquals(6, FeedFilters(PurchaseType.BUY, SpeciesFilter.ALL, null, AgeFilter.FROM_SIX, SexFilter.ANY, null, null).toRequest().ageMin)
  }

  @Test fun aCardSwipedPastTheThresholdLikesOrSkipsAndShortOfItSnapsBack() {
    val calls = mutableListOf<String>()
    // Runs the dismiss action on a card offset and returns the offset it leaves: a kept offset
    // means dismissed, zero means snapped back.
    fun release(at: Float) = androidx.compose.runtime.mutableFloatStateOf(at).also {
      app.flow2.SwipeDismissAction(120f, { calls += "like" }, { calls += "skip" }, it).invoke()
    }.floatValue
    // The threshold 120 is exclusive. ±121 passes and keeps its offset, while ±120 snaps to 0 and
    // calls neither callback.
    assertEquals(listOf(121f, -121f, 0f, 0f), listOf(release(121f), release(-121f), release(120f), release(-120f)))
    assertEquals(listOf("like", "skip"), calls)
  }
}
