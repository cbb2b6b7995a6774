/*
 * Decodes sample server payloads with the same lenient Json settings and checks that a pet list
 * page, the current user and a billing product land in the DTO fields. Payloads use the
 * ApiResponse envelope: success, data, optional meta paging and optional error.
 */
package ru.dorrarix.app.core.network

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.dorrarix.app.core.network.models.ApiResponse
import ru.dorrarix.app.core.network.models.BillingProductDto
import ru.dorrarix.app.core.network.models.PetDto
import ru.dorrarix.app.core.network.models.SeekerQuizSuggestedFiltersDto
import ru.dorrarix.app.core.network.models.UserDto

class ApiResponseDecodingTest {
    // The app's Json settings (its DI module is not in the tree): unknown keys are ignored.
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun decodesPetPageAndCurrentUser() {
        val pets = json.decodeFromString<ApiResponse<List<PetDto>>>(
            """{"success":true,"data":[{"id":"p1","name":"Барсик","ownerId":"u2","species":"cat",
            "breed":"Мейн-кун","ageMonths":14,"sex":"male","priceRub":5000,"status":"active",
            "media":[{"id":"m1","contentType":"image/jpeg","sortOrder":0,"url":"https://cdn/p1.jpg"}],
            "shelter":{"id":"s1","kind":"shelter","name":"Лапа","verified":true},
            "viewerState":{"swiped":false},"createdAt":"2025-01-10T12:00:00Z","updatedAt":"2025-01-11"}],
            "meta":{"page":1,"limit":20,"total":1,"hasMore":false}}"""
        )
        // single() fails the test unless the page decoded to exactly one pet.
        val pet = pets.data!!.single()
        assertEquals("Мейн-кун", pet.breed)
        assertEquals(14, pet.ageMonths)
        assertEquals("https://cdn/p1.jpg", pet.media.single().url)
        assertEquals("Лапа", pet.shelter?.name)
        // Paging info is read from meta, which sits beside data, not inside it.
        assertEquals(false, pets.meta?.hasMore)

        val me = json.decodeFromString<ApiResponse<UserDto>>(
            """{"success":true,"data":{"id":"u1","email":"anna@example.org","firstName":"Анна",
            "accountType":"seeker","emailVerifiedAt":null,"shelter":null,
            "seekerQuiz":{"status":"completed","suggestedFilters":{"species":"dog","price_min":0,"price_max":20000}}}}"""
        )
        assertEquals("Анна", me.data?.firstName)
        // An explicit JSON null decodes to a null property.
        assertNull(me.data?.emailVerifiedAt)
        // The quiz's snake_case price keys fill the third and fourth values, and the second value,
        // absent from the payload, is null.
        assertEquals(SeekerQuizSuggestedFiltersDto("dog", null, 0, 20000), me.data?.seekerQuiz?.suggestedFilters)
        // A response with no error key leaves error null.
        assertNull(me.error)
    }

    @Test
    fun billingProductNameIsTheTitleOnTheWire() {
        // The wire key title fills the DTO's name property.
        val product = json.decodeFromString<BillingProductDto>("""{"code":"boost_7d","title":"Поднятие","amountKopecks":19900}""")
        assertEquals("Поднятие", product.name)
    }
}
