/*
 * Checks how ErrorMapper turns Retrofit HTTP failures and I/O exceptions into ApiError variants,
 * and how ApiErrorMapper then picks the text a user sees. Each test builds a failed response from
 * a status and a raw body, maps it, and compares the variant. It then resolves the variant's
 * message against the Robolectric application's string resources. Bodies come either wrapped in
 * the server's success/data/error envelope or as a bare error object.
 */
package ru.dorrarix.app.core.network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.api.SnackbarPayload
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import ru.dorrarix.app.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiErrorMappingTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The mapper under test gets a Json with ignoreUnknownKeys, so keys the error models lack are
     * skipped instead of failing the parse.
     */
    private val mapper = ErrorMapper(Json { ignoreUnknownKeys = true })

    /**
     * Wraps a Retrofit error response with the given status and body in an HttpException, the form
     * in which a failed call reaches the mapper.
     */
    private fun http(code: Int, body: String) = mapper.toApiError(HttpException(Response.error<Any>(code, body.toResponseBody())))
    /**
     * details is pasted in raw, so the default gives a JSON null and callers pass an object
     * literal instead.
     */
    private fun envelope(code: String, message: String, details: String = "null") =
        """{"success":false,"data":null,"error":{"code":"$code","message":"$message","details":$details}}"""
    /**
     * Resolves the error's text with the Robolectric application's resources.
     */
    private fun shown(error: ApiError) = ApiErrorMapper.getErrorMessage(error, context)

    @Test
    fun statusAndCodeChooseTheVariantAndItsText() {
        // A 401 becomes the Unauthorized singleton, and the shown text comes from the resource,
        // not from the server's "jwt expired".
        val expired = http(401, envelope("UNAUTHORIZED", "jwt expired"))
        assertEquals(ApiError.Unauthorized.INSTANCE, expired)
        assertEquals(context.getString(R.string.error_unauthorized), shown(expired))
        // a bare error body, without the envelope
        val unverified = http(403, """{"code":"EMAIL_NOT_VERIFIED","message":"Подтвердите e-mail"}""")
        // Without the envelope the code is still read, and again the resource text replaces the
        // server's message.
        assertEquals(ApiError.EmailNotVerified.INSTANCE, unverified)
        assertEquals(context.getString(R.string.error_email_not_verified), shown(unverified))
        // a body that is not JSON leaves the status to decide
        assertEquals(ApiError.Server(null), http(502, "<html>Bad gateway</html>"))
    }

    @Test
    fun conflictCodesGetTheirOwnTextUnlessTheServerSaysMore() {
        val exists = http(409, envelope("CONFLICT", "Питомец уже добавлен"))
        // A 409 keeps the server's message and code, and a null details gives an empty list.
        assertEquals(ApiError.Conflict("Питомец уже добавлен", "CONFLICT", emptyList<String>()), exists)
        // The snackbar carries both the resource for the code and the server's own text, while the
        // text shown is the server's.
        assertEquals(SnackbarPayload(R.string.error_already_exists, "Питомец уже добавлен"), ApiErrorMapper.toSnackbarPayload(exists))
        assertEquals("Питомец уже добавлен", shown(exists))
        // A message of a single space counts as no message, so the resource for MATCH_CLOSED is
        // shown instead.
        val closed = http(409, envelope("MATCH_CLOSED", " "))
        assertEquals(R.string.error_match_closed, ApiErrorMapper.messageResId(closed))
        assertEquals(context.getString(R.string.error_match_closed), shown(closed))
    }

    @Test
    fun validationErrorKeepsServerTextAndDetails() {
        val error = http(400, envelope("VALIDATION_ERROR", "Проверьте поля", """{"email":"invalid","password":""}"""))
        // Each details entry becomes "key: value", and an empty value leaves just the key:
        // password with "" gives "password".
        assertEquals(ApiError.Validation("Проверьте поля", listOf("email: invalid", "password")), error)
        assertEquals("Проверьте поля", shown(error))
    }

    @Test
    fun networkFailuresAreNetworkErrors() {
        val offline = mapper.toApiError(UnknownHostException("api.example"))
        // An unresolved host reads as no internet, while the timeout below stays inside
        // ApiError.Network and gets the general network text.
        assertEquals(context.getString(R.string.error_no_internet), shown(offline))
        val timeout = SocketTimeoutException("timeout")
        assertEquals(ApiError.Network(timeout), mapper.toApiError(timeout))
        assertEquals(context.getString(R.string.error_network), shown(mapper.toApiError(timeout)))
    }
}
