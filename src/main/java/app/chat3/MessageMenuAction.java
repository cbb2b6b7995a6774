/*
 * Three constants, EDIT, DELETE and REPORT, with ordinals 0, 1 and 2.
 */
package app.chat3;

public enum MessageMenuAction {
    EDIT,
    DELETE,
    REPORT;
}
