/*
 * Holds one static W.a_2, built at class load around the kind-3
 * DropdownPreviewContent.secondaryContent.
 */
package app.dropdown.compose;

public abstract class DropdownSecondaryLambdaHolder {
    public static final W.a_2 secondary;

    static {
        DropdownPreviewContent secondaryContent = DropdownPreviewContent.secondaryContent;
        secondary = new W.a_2(649245094, secondaryContent, false);
    }
}
