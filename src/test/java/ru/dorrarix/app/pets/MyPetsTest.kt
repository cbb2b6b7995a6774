/*
 * Drives the organisation account's pet management from launch. It covers listing its pets,
 * marking one transferred, the form's checks, deleting a pet, and publishing with a photo whose
 * file disappears after it was picked. UI steps go through Compose semantics, and results are
 * confirmed by reading the account's pets from the server through the pet repository. The photo
 * test relies on PhotoProvider, which serves a file from the temporary folder under a content Uri.
 * That lets the picker result point at a file the test later deletes.
 */
package ru.dorrarix.app.pets

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.SingletonComponentImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** My pets and the pet form of the organisation lapa@ from the start, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class MyPetsTest {
  companion object {
    @get:ClassRule @JvmStatic val stub = StubServerRule()
  }

  @get:Rule val compose = createEmptyComposeRule()

  private val component get() =
    ApplicationProvider.getApplicationContext<DorraRixApp>().generatedComponent() as SingletonComponentImpl

  private fun waitForText(text: String) =
    compose.waitUntil(15_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

  /**
   * Reads up to 50 of the account's pets from the server; getOrThrow fails the test on an error.
   */
  private fun myPets() = runBlocking { component.petRepository.getMyPets(1, 50).getOrThrow() }

  private fun openMyPets(): ActivityScenario<MainActivity> {
    runBlocking { component.authRepository.login("lapa@dorrarix.test", "Password123") }
    val scenario = ActivityScenario.launch(MainActivity::class.java)
    waitForText("Мои питомцы")
    // isSelectable picks the navigation item out of the nodes carrying this text.
    compose.onNode(hasText("Мои питомцы") and isSelectable()).performClick()
    // A seed pet's name, so the list has loaded before a test goes on.
    waitForText("Тишка")
    return scenario
  }

  @Test fun listShowsTheOrganisationsPetsAndMarksOneTransferred() {
    openMyPets().use {
      // Newest first: the last seed pet on top, the first one reached by scrolling.
      compose.onNode(hasScrollAction()).performScrollToNode(hasText("Бим"))
      compose.onNode(hasScrollAction()).performScrollToNode(hasText("Тишка"))
      // The first mark button belongs to Тишка, as the archived check below shows.
      compose.onAllNodesWithText("Отметить как переданного")[0].performClick()
      waitForText("Подтвердить")
      // The optional amount field gets 1500 before confirming.
      compose.onNodeWithText("Сумма, ₽ (необязательно)").performTextInput("1500")
      compose.onNodeWithText("Подтвердить").performClick()
      waitForText("В архиве")
      // Only that pet is archived on the server.
      assertEquals(listOf("pet-tishka"), myPets().filter { it.status == "archived" }.map { it.id })
    }
  }

  @Test fun formShowsValidationErrorsAndDeletesAPet() {
    openMyPets().use {
      compose.onNodeWithText("Добавить питомца").performClick()
      waitForText("Новый питомец")
      // A cleared age, an empty name and no photo give all three errors at once.
      compose.onNodeWithText("Возраст").performTextClearance()
      compose.onNodeWithText("Опубликовать").performScrollTo().performClick()
      waitForText("Введите кличку")
      compose.onNodeWithText("Укажите возраст от 0 до 40 лет").assertExists()
      compose.onNodeWithText("Добавьте хотя бы одно фото").assertExists()
      // 41 years is 492 months, over the limit of 480; 3 years passes.
      compose.onNodeWithText("Кличка (0/60)").performTextInput("Рекс")
      compose.onNodeWithText("Возраст").performTextInput("41")
      // Chooses years as the unit, so 41 is read as years.
      compose.onNodeWithText("лет").performScrollTo().performClick()
      compose.onNodeWithText("Опубликовать").performScrollTo().performClick()
      // The name error clears while the age error stays for 41.
      compose.waitUntil(5_000) { compose.onAllNodes(hasText("Введите кличку")).fetchSemanticsNodes().isEmpty() }
      compose.onNodeWithText("Укажите возраст от 0 до 40 лет").assertExists()
      // The age field is found by the 41 it now shows.
      compose.onNodeWithText("41").performTextClearance()
      compose.onNodeWithText("Возраст").performTextInput("3")
      compose.onNodeWithText("Опубликовать").performScrollTo().performClick()
      // With 3 years the age error goes away.
      compose.waitUntil(5_000) { compose.onAllNodes(hasText("Укажите возраст от 0 до 40 лет")).fetchSemanticsNodes().isEmpty() }
    }
    // A second launch, after the first scenario has closed, starts again from the list.
    openMyPets().use {
      compose.onNodeWithText("Мурка").performClick()
      waitForText("Редактирование")
      waitForText("Домашняя и ласковая")
      compose.onNodeWithText("Удалить питомца").performScrollTo().performClick()
      waitForText("Удалить питомца? Это действие нельзя отменить.")
      // Two nodes now carry this text, and the second one is tapped to confirm the deletion.
      compose.onAllNodesWithText("Удалить питомца")[1].performClick()
      waitForText("Добавить питомца")
      compose.waitUntil(5_000) { compose.onAllNodes(hasText("Мурка")).fetchSemanticsNodes().isEmpty() }
      // The deletion reached the server.
      assertFalse(myPets().any { it.id == "pet-murka" })
    }
  }

  @Test fun aPickedPhotoThatIsGoneByPublishingIsLeftOutAndTheFormSaysSo() {
    // Written to the temporary folder under the name the content Uri below ends with.
    val photo = File(System.getProperty("java.io.tmpdir"), "gone.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1)) }
    // Registers PhotoProvider under the test.photos authority, so content Uris with it resolve to
    // files in the temporary folder.
    Robolectric.setupContentProvider(PhotoProvider::class.java, "test.photos")
    openMyPets().use { scenario ->
      compose.onNodeWithText("Добавить питомца").performClick()
      waitForText("Новый питомец")
      compose.onNodeWithText("Кличка (0/60)").performTextInput("Рекс")
      compose.onNodeWithText("Собака").performClick()
      compose.onNodeWithText("Порода").performTextInput("Лабрадор-ретривер")
      compose.onNodeWithText("Мальчик").performClick()
      compose.onNodeWithText("Возраст").performTextClearance()
      compose.onNodeWithText("Возраст").performTextInput("3")
      compose.onNodeWithText("Добавить фото").performScrollTo().performClick()
      scenario.onActivity { activity ->
        val shadow = shadowOf(activity)
        // Answers the picker intent the form started with RESULT_OK and the photo's Uri.
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://test.photos/gone.jpg")))
      }
      // The counter shows one picked photo before the file is deleted.
      waitForText("1 из 10")
      photo.delete()
      compose.onNodeWithText("Опубликовать").performScrollTo().performClick()
      // The vanished photo is left out, and the form reports that no photo is left.
      waitForText("Добавьте хотя бы одно фото")
    }
    // Checked after the activity has closed: no pet named Рекс reached the server.
    assertFalse(myPets().any { it.name == "Рекс" })
  }
}

/** The picker's side: an image file in the temporary folder, named by the Uri's last segment. */
class PhotoProvider : ContentProvider() {
  override fun onCreate() = true
  override fun getType(uri: Uri) = "image/jpeg"
  /**
   * Opens the file named by the Uri's last segment read-only. A missing file makes
   * ParcelFileDescriptor.open throw FileNotFoundException, and a Uri with no path fails on !!.
   */
  override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
    ParcelFileDescriptor.open(File(System.getProperty("java.io.tmpdir"), uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)
  /**
   * The remaining operations answer null or 0.
   */
  override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
  override fun insert(uri: Uri, values: ContentValues?): Uri? = null
  override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
  override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
}
