package app.validation

/** E-mail check result: nothing typed, or not an address. */
enum class EmailError { EMPTY, INVALID }

/** Password check result: nothing typed, or shorter than [RegisterValidation.MIN_PASSWORD_LENGTH]. */
enum class PasswordError { EMPTY, TOO_SHORT }

/** Name check result: nothing typed, or characters other than letters, space and hyphen. */
enum class NameError { EMPTY, INVALID }

/** Age check result: nothing typed where an age is required, or not a whole number of years from 14 to 120. */
enum class AgeError { EMPTY, INVALID }

/** Phone check result: no number, or not a Russian number +7 and ten digits. */
enum class PhoneError { EMPTY, INVALID }

/** Free-text check result (organisation fields): empty, over its length limit, or not an allowed value. */
enum class TextError { EMPTY, TOO_LONG, INVALID }

/**
 * The field rules of the auth, profile and organisation forms. Each check gives null when the value
 * passes. The server applies the same rules (passwords of 8+ characters, ages 14–120).
 */
object RegisterValidation {
    const val MIN_PASSWORD_LENGTH = 8

    /** The e-mail pattern, built on first use. */
    @JvmField
    val lazyValue: Lazy<Regex> = lazy { Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$") }

    private val nameRegex = Regex("^[\\p{L}]+([ -][\\p{L}]+)*$")
    private val phoneRegex = Regex("^\\+7\\d{10}$")

    @JvmStatic
    fun checkEmail(value: String): EmailError? {
        val email = value.trim()
        return when {
            email.isEmpty() -> EmailError.EMPTY
            !lazyValue.value.matches(email) -> EmailError.INVALID
            else -> null
        }
    }

    @JvmStatic
    fun checkPassword(value: String): PasswordError? = when {
        value.isEmpty() -> PasswordError.EMPTY
        value.length < MIN_PASSWORD_LENGTH -> PasswordError.TOO_SHORT
        else -> null
    }

    /** A name that must be given. */
    @JvmStatic
    fun checkName(value: String): NameError? {
        val name = value.trim()
        return if (name.isEmpty()) NameError.EMPTY else checkOptionalName(name)
    }

    /** A name that may be left empty (patronymic, names of organisation members); checked when given. */
    @JvmStatic
    fun checkOptionalName(value: String): NameError? {
        val name = value.trim()
        return if (name.isEmpty() || nameRegex.matches(name)) null else NameError.INVALID
    }

    /** Age in whole years; [required] makes an empty value an error. */
    @JvmStatic
    fun checkAge(value: String, required: Boolean): AgeError? {
        val age = value.trim()
        if (age.isEmpty()) return if (required) AgeError.EMPTY else null
        return if (age.toIntOrNull()?.let { it in 14..120 } == true) null else AgeError.INVALID
    }

    /** A phone that must be given; an untouched "+7" counts as none. */
    @JvmStatic
    fun checkPhone(value: String): PhoneError? {
        val phone = value.trim().replace(Regex("[\\s()\\-]"), "")
        return when {
            phone.isEmpty() || phone == "+7" -> PhoneError.EMPTY
            !phoneRegex.matches(phone) -> PhoneError.INVALID
            else -> null
        }
    }

    /** A phone that may be left empty; checked when given. */
    @JvmStatic
    fun checkPhoneOptional(value: String): PhoneError? {
        val phone = value.trim()
        return if (phone.isEmpty() || phone == "+7") null else checkPhone(value)
    }

    /**
     * True for the organisation account types (rescue, breeder): the register form checks their
     * organisation fields and leaves out the personal name and age checks.
     */
    @JvmStatic
    fun isOrganizationAccount(accountType: String): Boolean = accountType.trim().lowercase() != "seeker"
}
