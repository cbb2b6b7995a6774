/*
 * Holds one public static array of twelve integer attribute IDs in a fixed order; the abstract
 * class declares nothing else.
 */
package app.theme;

public abstract class ThemeAttributes {
    public static final int[] attributeIds = {
        16842948,
        16842987,
        16842993,
        2130968598,
        2130968599,
        2130968600,
        2130968601,
        2130968602,
        2130968627,
        2130968652,
        2130968674,
        2130968675
    };
}
