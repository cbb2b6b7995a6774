/*
 * Stateless helpers for pet data: localized price and age strings from string resources, role and
 * account-type checks, flattening an API error body's JSON details into display lines, choosing
 * pet media with non-blank URLs in sortOrder, and reading a stream into bytes. formatPetPrice
 * delegates to formatPriceRub, and isOrganizationAccount checks the role through isRescueOrBreeder
 * first.
 */
package app.helpers

import ru.dorrarix.app.R
import ru.dorrarix.app.core.network.models.ApiErrorBody
import ru.dorrarix.app.core.network.models.PetDto
import ru.dorrarix.app.core.network.models.PetMediaDto
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import app.tls.formatPlural as pluralize

object AppHelpers {

  fun urlEncode(value: String): String {
    // URLEncoder encodes spaces as "+"; swapping them for "%20" gives percent-encoding throughout,
    // and a literal plus is already "%2B", so "a b+c" becomes "a%20b%2Bc".
    return java.net.URLEncoder.encode(value, Charsets.UTF_8.name())
      .replace("+", "%20")
  }

  fun formatPriceRub(context: android.content.Context, price: Int?): String {
    // Null and every non-positive price show the free label, so null or -5 gives price_free and
    // 1500 gives price_rub with 1500.
    val p = price ?: 0
    return if (p <= 0) context.getString(R.string.price_free) else context.getString(R.string.price_rub, p)
  }

  fun formatAge(context: android.content.Context, pet: PetDto): String {
    return if (pet.ageMonths < 12) {
      pluralize(
        pet.ageMonths,
        context.getString(R.string.age_months_one),
        context.getString(R.string.age_months_few),
        context.getString(R.string.age_months_many)
      )
    } else {
      // Integer division keeps whole years only, so 23 months shows 1 year and 24 shows 2.
      val years = pet.ageMonths / 12
      pluralize(
        years,
        context.getString(R.string.age_years_one),
        context.getString(R.string.age_years_few),
        context.getString(R.string.age_years_many)
      )
    }
  }

  fun formatPetPrice(context: android.content.Context, pet: PetDto): String {
    return formatPriceRub(context, pet.priceRub)
  }

  /**
   * Определяет, является ли пользователь владельцем профиля организации (питомник/передержка).
   */
  fun isRescueOrBreeder(role: String?): Boolean {
    val r = role?.lowercase()
    return r == "rescue" || r == "breeder"
  }

  fun isOrganizationAccount(accountType: String?, role: String?): Boolean {
    // The role wins; accountType is consulted only when the role is neither value, compared
    // lowercased, so "Shelter" matches and null gives false.
    if (isRescueOrBreeder(role)) return true
    val t = accountType?.lowercase()
    return t == "private" || t == "shelter"
  }

  fun extractErrorMessages(body: ApiErrorBody?): List<String> {
    // A null body or null details yields an empty list.
    val d = body?.details ?: return emptyList()
    return when (d) {
      is JsonNull -> emptyList()
      is JsonPrimitive -> {
        val s = d.content.takeIf { it.isNotBlank() } ?: return emptyList()
        listOf(s)
      }
      is JsonArray -> {
        // Nulls become "" and are then dropped with blank strings, while nested arrays or objects
        // are kept as raw JSON text.
        d.map { el ->
          when (el) {
            is JsonNull -> ""
            is JsonPrimitive -> el.content
            else -> el.toString()
          }
        }.filter { it.isNotBlank() }
      }
      is JsonObject -> {
        // {"email":"invalid","name":null} gives ["email: invalid", "name"]; entries are never
        // dropped here.
        d.entries.map { (k, v) ->
          val vv = when (v) {
            is JsonNull -> ""
            is JsonPrimitive -> v.content
            else -> v.toString()
          }
          if (vv.isBlank()) k else "$k: $vv"
        }
      }
      else -> listOf(d.toString())
    }
  }

  fun parseMediaTypeOrNull(value: String): okhttp3.MediaType? {
    return value.toMediaTypeOrNull()
  }

  fun findFirstMediaWithUrl(pet: PetDto): PetMediaDto? {
    // sortedBy is stable, so media with equal sortOrder keep their list order.
    return pet.media.sortedBy { it.sortOrder }.firstOrNull { it.url.isNotBlank() }
  }

  fun filterMediaWithUrl(pet: PetDto): List<PetMediaDto> {
    return pet.media.filter { it.url.isNotBlank() }.sortedBy { it.sortOrder }
  }

  @Throws(IOException::class)
  fun readAllBytes(stream: InputStream): ByteArray {
    // available() only sizes the initial buffer, with a floor of 8192.
    val out = ByteArrayOutputStream(maxOf(8192, stream.available()))
    val buffer = ByteArray(8192)
    var read = stream.read(buffer)
    // read returns -1 only at end of stream, and the stream is left open for the caller to close.
    while (read >= 0) {
      out.write(buffer, 0, read)
      read = stream.read(buffer)
    }
    return out.toByteArray()
  }

  // area 6
  /** One step of a data-class hashCode as R8 outlined it: (acc + value's hash, 0 for null) × multiplier. */
  @JvmStatic
  fun hashStep(acc: Int, multiplier: Int, value: Any?): Int = (acc + (value?.hashCode() ?: 0)) * multiplier
}
