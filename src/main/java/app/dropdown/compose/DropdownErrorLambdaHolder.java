/*
 * Holds one static W.a_2, built at class load around the kind-4
 * DropdownPreviewContent.iconContent.
 */
package app.dropdown.compose;

public abstract class DropdownErrorLambdaHolder {
    public static final W.a_2 icon;

    static {
        DropdownPreviewContent iconContent = DropdownPreviewContent.iconContent;
        icon = new W.a_2(-154196878, iconContent, false);
    }
}
