/*
 * Builds two static W.a_2 values at class load, one around the kind-0 labelContent and one around
 * the kind-1 helperContent of DropdownPreviewContent, each with its own fixed integer and false.
 */
package app.dropdown.compose;

public abstract class DropdownLambdaHolder {
    public static final W.a_2 label;
    public static final W.a_2 helper;

    static {
        DropdownPreviewContent labelContent = DropdownPreviewContent.labelContent;
        label = new W.a_2(-1912344107, labelContent, false);
        DropdownPreviewContent helperContent = DropdownPreviewContent.helperContent;
        helper = new W.a_2(1607123911, helperContent, false);
    }
}
