/*
 * Holds one static W.a_2, built at class load around the kind-2
 * DropdownPreviewContent.helperContentAlt.
 */
package app.dropdown.compose;

public abstract class DropdownHelperLambdaHolder {
    public static final W.a_2 helper;

    static {
        DropdownPreviewContent helperContentAlt = DropdownPreviewContent.helperContentAlt;
        helper = new W.a_2(-2074385650, helperContentAlt, false);
    }
}
