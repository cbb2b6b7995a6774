/*
 * Checks RegisterValidation's field rules and InputFormatter's input shaping as plain JUnit tests,
 * with no Android runtime.
 */
package ru.dorrarix.app.auth

import app.util.InputFormatter
import app.validation.AgeError
import app.validation.EmailError
import app.validation.PasswordError
import app.validation.PhoneError
import app.validation.RegisterValidation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The field rules the auth and profile forms share. */
class RegisterValidationTest {
  /**
   * Spaces around an address are ignored: a blank value is EMPTY and a padded valid address
   * passes, while "anna@dorrarix" and an address with an inner space are INVALID.
   */
  @Test fun email() {
    assertEquals(EmailError.EMPTY, RegisterValidation.checkEmail("  "))
    assertEquals(EmailError.INVALID, RegisterValidation.checkEmail("anna@dorrarix"))
    assertEquals(EmailError.INVALID, RegisterValidation.checkEmail("an na@dorrarix.test"))
    assertNull(RegisterValidation.checkEmail(" anna@dorrarix.test "))
  }

  @Test fun password() {
    assertEquals(PasswordError.EMPTY, RegisterValidation.checkPassword(""))
    // This is the length boundary: 7 characters are TOO_SHORT and 8 pass.
    assertEquals(PasswordError.TOO_SHORT, RegisterValidation.checkPassword("1234567"))
    assertNull(RegisterValidation.checkPassword("12345678"))
  }

  @Test fun phoneAsTypedAndChecked() {
    // A leading 8 becomes +7 and other characters are dropped. Digits past "+7" and ten more are
    // cut, and bare digits get +7 in front.
    assertEquals("+79123456789", InputFormatter.formatPhone("8 (912) 345-67-89"))
    assertEquals("+79123456789", InputFormatter.formatPhone("+7 912 345 67 89 0"))
    assertEquals("+7912", InputFormatter.formatPhone("912"))
    assertEquals("", InputFormatter.formatPhone(""))
    assertEquals(PhoneError.EMPTY, RegisterValidation.checkPhone("+7"))
    assertEquals(PhoneError.INVALID, RegisterValidation.checkPhone("+7912345"))
    assertNull(RegisterValidation.checkPhone("+79123456789"))
    // The optional check lets a bare "+7" stand for no phone, but a number that has been started
    // is still INVALID.
    assertNull(RegisterValidation.checkPhoneOptional("+7"))
    assertEquals(PhoneError.INVALID, RegisterValidation.checkPhoneOptional("+7912"))
  }

  @Test fun ageAndAccountKind() {
    // The flag decides whether an empty age is an error; 14 passes, while 13 and 121 are INVALID.
    assertEquals(AgeError.EMPTY, RegisterValidation.checkAge("", true))
    assertNull(RegisterValidation.checkAge("", false))
    assertEquals(AgeError.INVALID, RegisterValidation.checkAge("13", false))
    assertEquals(AgeError.INVALID, RegisterValidation.checkAge("121", true))
    assertNull(RegisterValidation.checkAge("14", true))
    assertEquals("12", InputFormatter.sanitizeAge("1a2"))
    assertTrue(RegisterValidation.isOrganizationAccount("breeder"))
    assertFalse(RegisterValidation.isOrganizationAccount("seeker"))
  }
}
