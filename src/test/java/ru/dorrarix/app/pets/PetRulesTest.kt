/*
 * Checks two pet-form rules without any UI: the photo cap kept by PetFormViewModel and the breed
 * list built by BreedsKt.addBreed. The view model is built directly from repositories of the app's
 * generated component, with an empty petId in its saved state.
 */
package ru.dorrarix.app.pets

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.di.SingletonComponentImpl
import app.pets.screens.BreedsKt
import app.pets.screens.PayloadMessage
import app.pets.screens.PetFormViewModel
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dorrarix.app.DorraRixApp
import ru.dorrarix.app.R
import ru.dorrarix.app.StubServerRule

@RunWith(RobolectricTestRunner::class)
class PetRulesTest {
  companion object {
    @get:ClassRule @JvmStatic val stub = StubServerRule()
  }

  /**
   * Worked case: four photos are chosen, then ten more (3 to 12), of which 3 and 4 are already
   * held. That leaves eight new ones against six free places, so 5 to 10 are kept and 11 and 12
   * are dropped, which must raise the limit message.
   */
  @Test fun formTakesAtMostTenPhotosAndTellsWhenSomeWereLeftOut() {
    val s = ApplicationProvider.getApplicationContext<DorraRixApp>().generatedComponent() as SingletonComponentImpl
    val vm = PetFormViewModel(SavedStateHandle(mapOf("petId" to "")), s.petRepository, s.breedRepository, s.authRepository)
    vm.addPhotos((1..4).map { Uri.parse("content://photos/$it") })
    // A uri already chosen is not added twice and is not counted as left out.
    vm.addPhotos((3..12).map { Uri.parse("content://photos/$it") })
    assertEquals((1..10).map { "content://photos/$it" }, vm.uiState.value.photoUris)
    // The limit message is only received after the main looper has run its pending work.
    shadowOf(Looper.getMainLooper()).idle()
    // tryReceive does not wait, so the message has to be in the channel already. The cast fails
    // the test if a message of another type comes first.
    val message = vm.messageChannel.tryReceive().getOrNull() as PayloadMessage
    assertEquals(R.string.pet_form_photos_limit, message.payload.messageRes)
  }

  /**
   * addBreed returns the new list, or null when the breed is refused. Here " Корги " is trimmed
   * and appended. A sixth breed is refused. "мопс" is refused even though it is allowed, because
   * "Мопс" is already held regardless of case. An unknown breed is also refused.
   */
  @Test fun addBreedKeepsAtMostFiveKnownDistinctBreeds() {
    val allowed = setOf("Пудель", "Мопс", "Бигль", "Такса", "Корги", "Хаски")
    val four = listOf("Пудель", "Мопс", "Бигль", "Такса")
    val five = BreedsKt.addBreed(four, " Корги ", allowed)
    assertEquals(four + "Корги", five)
    assertNull(BreedsKt.addBreed(five, "Хаски", allowed))
    assertNull(BreedsKt.addBreed(four, "мопс", allowed + "мопс"))
    assertNull(BreedsKt.addBreed(four, "Лабрадор", allowed))
  }
}
