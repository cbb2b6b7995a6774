/*
 * Holds nine shared W.a_2 wrappers, created once in the static initializer. Each pairs a fixed
 * integer with one singleton instance of ShelterToolbarLambda or ShelterSectionLambda. Screens
 * reuse these fields instead of allocating new wrappers: ShelterDetailsContent adds petsHeader and
 * petsEmpty as list rows, and ShelterSectionLambda case 3 reads petsEmptyBlock.
 */
package app.shelter.ui;

public abstract class ShelterComposables {
    public static final W.a_2 topBar;
    public static final W.a_2 textButtonLambda;
    public static final W.a_2 petsHeader;
    public static final W.a_2 petsEmptyBlock;
    /**
     * petsEmpty draws ITEM_PETS (case 3), which places petsEmptyBlock (case 2 text) inside
     * contentSurface, so the empty-pets row depends on both fields.
     */
    public static final W.a_2 petsEmpty;
    public static final W.a_2 submitButtonContent;
    public static final W.a_2 closeReportButtonLabel;
    public static final W.a_2 subtitle;
    public static final W.a_2 reasonFieldLabel;

    static {
        // Toolbar entries take the two-argument ShelterToolbarLambda; all other entries take the
        // three-argument ShelterSectionLambda.
        topBar = new W.a_2(-1997181647, ShelterToolbarLambda.TOP_BAR, false);
        textButtonLambda = new W.a_2(38862816, ShelterSectionLambda.TEXT_BUTTON_A, false);
        petsHeader = new W.a_2(1654762160, ShelterSectionLambda.ITEM_HEADER, false);
        petsEmptyBlock = new W.a_2(55605171, ShelterSectionLambda.ORG_BLOCK, false);
        petsEmpty = new W.a_2(-1485767155, ShelterSectionLambda.ITEM_PETS, false);
        submitButtonContent = new W.a_2(1498746652, ShelterSectionLambda.ITEM_ABOUT, false);
        closeReportButtonLabel = new W.a_2(-782375266, ShelterSectionLambda.TEXT_BUTTON_B, false);
        subtitle = new W.a_2(-390705693, ShelterToolbarLambda.SUBTITLE, false);
        reasonFieldLabel = new W.a_2(-2053327170, ShelterToolbarLambda.FOOTER, false);
    }
}
