package app.util

/**
 * Input normaliser of the form fields (also called input.InputNormalizer: normalizePhone,
 * parseAgeYears): Russian phone numbers as +7 and ten digits, ages as up to three digits.
 */
object InputFormatter {
    /** "8 (912) 345-67-89", "9123456789" and "+7 912…" all become "+79123456789" as they are typed; empty stays empty. */
    @JvmStatic
    fun formatPhone(value: String): String {
        val text = value.trim()
        if (text.isEmpty()) return ""
        var digits = text.filter { it.isDigit() }
        // A leading +7, 7 or 8 is the country or trunk prefix, not part of the ten digits.
        if (text.startsWith("+7")) digits = digits.drop(1)
        else if (digits.startsWith("8") || digits.startsWith("7")) digits = digits.drop(1)
        return "+7" + digits.take(10)
    }

    /** Keeps the digits of an age, at most three. */
    @JvmStatic
    fun sanitizeAge(value: String): String = value.filter { it.isDigit() }.take(3)
}
