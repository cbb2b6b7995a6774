/*
 * Unit, months or years, in which a pet form's age value is counted.
 */
package app.pets.screens;

public enum AgeUnit {
    MONTH,
    YEAR
}
