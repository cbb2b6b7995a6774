/*
 * Exercises the organisation features against the stub server. The seeker account browses the
 * list, filters it by role, opens details, reports an organisation and sends a request. The
 * organisation account checks its dashboard counts and tries a paid service. Each UI test logs in
 * through the repository, launches MainActivity and waits on Compose texts. Results the UI cannot
 * show are read back over REST as the receiving account. The last two tests call the breeder
 * search view model and donationLink directly.
 */
package ru.dorrarix.app.orgs

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.SingletonComponentImpl
import app.model.BreederListViewModel
import app.model.BreederRole
import app.model.BreederState
import app.model.ShelterSearcher
import app.feed.SpeciesFilter
import app.tls.donationLink
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.dorrarix.app.DorraRixApp
import ru.dorrarix.app.MainActivity
import ru.dorrarix.app.StubServerRule
import ru.dorrarix.app.core.network.models.ShelterDonationDto
import ru.dorrarix.app.core.network.models.ShelterDto

/** Organisations list, details, report, dashboard and billing, from the app's start against the stub server. */
@RunWith(RobolectricTestRunner::class)
class OrganizationsTest {
  companion object {
    @get:ClassRule @JvmStatic val stub = StubServerRule()
  }

  @get:Rule val compose = createEmptyComposeRule()

  private val component get() =
    ApplicationProvider.getApplicationContext<DorraRixApp>().generatedComponent() as SingletonComponentImpl

  private fun start(email: String): ActivityScenario<MainActivity> {
    // Logs in before launch, so the app opens signed in as the given account.
    runBlocking { component.authRepository.login(email, "Password123") }
    return ActivityScenario.launch(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
  }

  /**
   * substring is passed on to hasText, so labels followed by a number can be matched.
   */
  private fun waitFor(text: String, substring: Boolean = false) =
    compose.waitUntil(15_000) { compose.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty() }

  private fun openOrganizations() {
    waitFor("Организации")
    // onNodeWithText fails when several nodes carry the text, so all matches are fetched and the
    // first is tapped.
    compose.onAllNodesWithText("Организации")[0].performClick()
    waitFor("Питомник «Северный ветер»")
    // Scrolls until the shelter shows too, so both organisations are listed before a test narrows
    // or opens them.
    compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Приют «Лапа помощи»"))
  }

  @Test fun roleFilterNarrowsTheList() {
    start("anna@dorrarix.test").use {
      openOrganizations()
      compose.onNode(hasContentDescription("Фильтры организаций")).performClick()
      compose.onNodeWithText("Питомники").performClick()
      // Apply is scrolled into view before the click.
      compose.onNodeWithText("Применить").performScrollTo().performClick()
      // The shelter dropping out of the list while the breeder stays is the sign that the
      // breeders-only filter took effect.
      compose.waitUntil(15_000) { compose.onAllNodes(hasText("Приют «Лапа помощи»")).fetchSemanticsNodes().isEmpty() }
      compose.onNodeWithText("Питомник «Северный ветер»").assertExists()
    }
  }

  @Test fun detailsShowPetsAndAReportIsSentOnce() {
    start("anna@dorrarix.test").use {
      openOrganizations()
      compose.onNodeWithText("Приют «Лапа помощи»").performClick()
      waitFor("Частный приют: все животные привиты, стерилизованы и ждут новый дом.")
      compose.onNode(hasScrollAction()).performScrollToNode(hasText("Поддержать организацию"))
      compose.onNode(hasScrollAction()).performScrollToNode(hasText("Бим"))
      // Two rounds of the same report: the first is accepted, and the second must show the
      // server's refusal.
      repeat(2) {
        compose.onNode(hasContentDescription("Пожаловаться")).performClick()
        // The report dialog's text field is found by its set-text action.
        compose.onNode(hasSetTextAction()).performTextInput("Просят деньги вперёд")
        compose.onNodeWithText("Отправить").performClick()
        // The second report of the same organisation is refused by the server and says so.
        waitFor(if (it == 0) "Жалоба отправлена" else "Вы уже отправили жалобу")
      }
    }
  }

  /** The notifications of an account, read over REST as that account. */
  private fun notificationsOf(email: String): String {
    // Normalises the base URL to one trailing slash before the API path.
    val base = stub.server.baseUrl().trimEnd('/') + "/api/v1/"
    val http = OkHttpClient()
    val login = http.newCall(Request.Builder().url(base + "auth/login")
      .post(JSONObject().put("email", email).put("password", "Password123").toString().toRequestBody("application/json".toMediaType())).build())
      .execute().use { JSONObject(it.body!!.string()) }
    // The token sits under data in the response envelope.
    val token = login.getJSONObject("data").getString("accessToken")
    return http.newCall(Request.Builder().url(base + "notifications").header("Authorization", "Bearer $token").build()).execute().use { it.body!!.string() }
  }

  @Test fun aRequestGoesOutOnlyWithAMessageAndReachesTheOrganisation() {
    start("anna@dorrarix.test").use {
      waitFor("Организации")
      compose.onAllNodesWithText("Организации")[0].performClick()
      waitFor("Питомник «Северный ветер»")
      compose.onNodeWithText("Питомник «Северный ветер»").performClick()
      waitFor("Отправить заявку")
      compose.onNodeWithText("Отправить заявку").performClick()
      // An empty message sends nothing: no refusal of the server shows before the request below is sent.
      compose.onNodeWithText("Отправить").performClick()
      // The message is typed after the empty tap, in the same dialog.
      compose.onNode(hasSetTextAction()).performTextInput("Хотим взять щенка хаски")
      compose.onNodeWithText("Отправить").performClick()
      // Stays true once the empty-message refusal has shown in any poll, so a refusal that appears
      // and goes away still fails the test.
      var refused = false
      compose.waitUntil(15_000) {
        refused = refused || compose.onAllNodes(hasText("Напишите сообщение")).fetchSemanticsNodes().isNotEmpty()
        compose.onAllNodes(hasText("Заявка отправлена")).fetchSemanticsNodes().isNotEmpty()
      }
      assertFalse(refused)
      // The request dialog has closed after sending.
      compose.onNodeWithText("Сообщение организации").assertDoesNotExist()
      val notifications = notificationsOf("veter@dorrarix.test")
      // Exactly one request notification reached the breeder, so the empty tap sent nothing, and
      // the typed message travels with it.
      assertEquals(1, Regex("shelter_request").findAll(notifications).count())
      assertTrue(notifications.contains("Хотим взять щенка хаски"))
    }
  }

  @Test fun dashboardShowsCountsAndAPaidOrderStaysUnpaid() {
    start("lapa@dorrarix.test").use {
      // Counts are shown as labels followed by numbers, hence the substring match.
      waitFor("Показы:", substring = true)
      // Switches the period to seven days before checking the likes count.
      compose.onNodeWithText("7 дней").performClick()
      waitFor("Лайки:", substring = true)
      compose.onNodeWithText("Организация проверена").assertExists()
      compose.onNodeWithText("Платные услуги").performScrollTo().performClick()
      waitFor("Верификация организации", substring = true)
      // Products keep the server's order: verification, pet boost, profile highlight, priority moderation, catalog.
      compose.onAllNodesWithText("Оплатить")[3].performSemanticsAction(SemanticsActions.OnClick)
      // The payment answer reports no confirmation.
      waitFor("Оплата не подтверждена")
      // The orders list reloads after the answer: wait until the new order is in it.
      compose.waitUntil(15_000) { runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText("Приоритетная модерация: Ожидает оплаты")) }.isSuccess }
    }
  }

  /** Price bounds reach the request only for breeders: a rescue filter with an impossible price still finds the rescue. */
  @Test fun priceBoundsAreSentOnlyForBreeders() {
    // Built by hand over the component's repositories, with no screen.
    val vm = BreederListViewModel(component.shelterRepository, component.breedRepository)
    fun search(filter: BreederState): List<String> = runBlocking {
      // Sets the filter, runs the search and reads back the shelter ids it left in state.
      vm.state.update { it.copy(filter = filter) }
      ShelterSearcher(vm).search()
      vm.state.value.shelters.map { it.id }
    }
    // For the rescue role a price bound no pet could meet is not applied, so the rescue shelter is
    // still found.
    assertEquals(listOf("shelter-lapa"), search(BreederState(BreederRole.RESCUE, SpeciesFilter.ALL, null, 1_000_000, null)))
    // For breeders the price bound is applied, and this one leaves a single breeder.
    assertEquals(listOf("shelter-koshkin"), search(BreederState(BreederRole.BREEDER, SpeciesFilter.ALL, null, null, 50_000)))
    // Any role with dogs and the husky breed narrows the list to the one breeder with them.
    assertEquals(listOf("shelter-veter"), search(BreederState(BreederRole.ANY, SpeciesFilter.DOG, "Сибирский хаски", null, null)))
  }

  @Test fun donationLinkAssumesHttpsAndFallsBackToTheShelter() {
    val shelter = ShelterDto(id = "s", name = "S", donationUrl = " pay.example.org/s ")
    // A bare address is trimmed and given https, and with no donation object the shelter's own URL
    // is used.
    assertEquals("https://pay.example.org/s", donationLink(null, shelter))
    // A blank donation URL also falls back to the shelter's URL.
    assertEquals("https://pay.example.org/s", donationLink(ShelterDonationDto(donationUrl = " "), shelter))
    // An explicit http scheme is kept as it is.
    assertEquals("http://d.example.org", donationLink(ShelterDonationDto(donationUrl = "http://d.example.org"), shelter))
    // A scheme with no host, and no shelter URL to fall back to, gives null.
    assertNull(donationLink(ShelterDonationDto(donationUrl = "https://"), ShelterDto(id = "s", name = "S")))
  }
}
