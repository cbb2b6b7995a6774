/*
 * Keeps one shared W.a_2 in each of thirty-four numbered fields, so other code reads a ready value
 * instead of building a new one. Every value is built from a fixed integer, a content object and
 * the flag false. Twelve fields wrap the TextButtonContent singletons, one field per instance, and
 * the other twenty-two wrap ChatLambdaContent constants. The inline initializers come first in the
 * text, so Java runs them before the static block. The first read of any field loads both content
 * classes.
 */
package app.chat3;

/**
 * Being abstract, the class cannot be instantiated directly; its fields are reached statically.
 */
public abstract class ChatComposableSingletons {
    /**
     * The fields without an initializer are blank finals, so Java requires the static block to
     * assign each of them exactly once. Adding a field here without an assignment there fails to
     * compile.
     */
    public static final W.a_2 LAMBDA_1;
    public static final W.a_2 LAMBDA_11;
    public static final W.a_2 LAMBDA_12;
    public static final W.a_2 LAMBDA_13;
    public static final W.a_2 LAMBDA_14;
    public static final W.a_2 LAMBDA_15;
    public static final W.a_2 LAMBDA_16;
    public static final W.a_2 LAMBDA_19;
    public static final W.a_2 LAMBDA_2;
    public static final W.a_2 LAMBDA_22;
    public static final W.a_2 LAMBDA_23;
    public static final W.a_2 LAMBDA_27;
    public static final W.a_2 LAMBDA_28;
    public static final W.a_2 LAMBDA_29;
    public static final W.a_2 LAMBDA_3;
    public static final W.a_2 LAMBDA_30;
    public static final W.a_2 LAMBDA_33;
    public static final W.a_2 LAMBDA_34;
    public static final W.a_2 LAMBDA_4;
    public static final W.a_2 LAMBDA_5;
    public static final W.a_2 LAMBDA_6;
    public static final W.a_2 LAMBDA_7;
    public static final W.a_2 LAMBDA_8;
    public static final W.a_2 LAMBDA_9;
    /**
     * Ten fields get their value inline. Together with LAMBDA_13 and LAMBDA_14 in the block, they
     * use TEXT_BUTTON_0 to TEXT_BUTTON_11 once each; for example, LAMBDA_10 wraps TEXT_BUTTON_0
     * and LAMBDA_26 wraps TEXT_BUTTON_1.
     */
    public static final W.a_2 LAMBDA_10 = new W.a_2(-499048395, TextButtonContent.TEXT_BUTTON_0, false);
    public static final W.a_2 LAMBDA_17 = new W.a_2(-840502979, TextButtonContent.TEXT_BUTTON_4, false);
    public static final W.a_2 LAMBDA_18 = new W.a_2(-341946177, TextButtonContent.TEXT_BUTTON_5, false);
    public static final W.a_2 LAMBDA_20 = new W.a_2(498260444, TextButtonContent.TEXT_BUTTON_6, false);
    public static final W.a_2 LAMBDA_21 = new W.a_2(996817246, TextButtonContent.TEXT_BUTTON_7, false);
    public static final W.a_2 LAMBDA_24 = new W.a_2(1837023867, TextButtonContent.TEXT_BUTTON_8, false);
    public static final W.a_2 LAMBDA_25 = new W.a_2(-1959386627, TextButtonContent.TEXT_BUTTON_9, false);
    public static final W.a_2 LAMBDA_26 = new W.a_2(904820791, TextButtonContent.TEXT_BUTTON_1, false);
    public static final W.a_2 LAMBDA_31 = new W.a_2(-273531237, TextButtonContent.TEXT_BUTTON_10, false);
    public static final W.a_2 LAMBDA_32 = new W.a_2(1657594397, TextButtonContent.TEXT_BUTTON_11, false);

    static {
        // Each step copies a ChatLambdaContent constant into a local and wraps it. Each local is
        // used once and does not outlive the block.
        ChatLambdaContent content1 = ChatLambdaContent.LAMBDA_1_CONTENT;
        LAMBDA_1 = new W.a_2(-16346230, content1, false);
        ChatLambdaContent content2 = ChatLambdaContent.LAMBDA_2_CONTENT;
        LAMBDA_2 = new W.a_2(-1486127149, content2, false);
        ChatLambdaContent content3 = ChatLambdaContent.LAMBDA_3_CONTENT;
        LAMBDA_3 = new W.a_2(-1820077322, content3, false);
        ChatLambdaContent content4 = ChatLambdaContent.LAMBDA_4_CONTENT;
        LAMBDA_4 = new W.a_2(310784301, content4, false);
        ChatLambdaContent content5 = ChatLambdaContent.LAMBDA_5_CONTENT;
        LAMBDA_5 = new W.a_2(1977697499, content5, false);
        ChatLambdaContent content6 = ChatLambdaContent.LAMBDA_6_CONTENT;
        LAMBDA_6 = new W.a_2(144674420, content6, false);
        ChatLambdaContent content7 = ChatLambdaContent.LAMBDA_7_CONTENT;
        LAMBDA_7 = new W.a_2(-1468844117, content7, false);
        ChatLambdaContent content8 = ChatLambdaContent.LAMBDA_8_CONTENT;
        LAMBDA_8 = new W.a_2(-2071241648, content8, false);
        ChatLambdaContent content9 = ChatLambdaContent.LAMBDA_9_CONTENT;
        LAMBDA_9 = new W.a_2(1110524588, content9, false);
        // Local numbering stops matching field numbering here: content10 carries LAMBDA_11_CONTENT
        // into LAMBDA_11. When pairing a field with its content, go by the constant's name, not
        // the local's number.
        ChatLambdaContent content10 = ChatLambdaContent.LAMBDA_11_CONTENT;
        LAMBDA_11 = new W.a_2(-1537392452, content10, false);
        ChatLambdaContent content11 = ChatLambdaContent.LAMBDA_12_CONTENT;
        LAMBDA_12 = new W.a_2(-1810394291, content11, false);
        // These two are the only entries in the block that take a TextButtonContent (TEXT_BUTTON_2
        // and TEXT_BUTTON_3) rather than a ChatLambdaContent.
        LAMBDA_13 = new W.a_2(2115700894, TextButtonContent.TEXT_BUTTON_2, false);
        LAMBDA_14 = new W.a_2(-1680709600, TextButtonContent.TEXT_BUTTON_3, false);
        ChatLambdaContent content12 = ChatLambdaContent.LAMBDA_15_CONTENT;
        LAMBDA_15 = new W.a_2(699474789, content12, false);
        ChatLambdaContent content13 = ChatLambdaContent.LAMBDA_16_CONTENT;
        LAMBDA_16 = new W.a_2(2038238212, content13, false);
        ChatLambdaContent content14 = ChatLambdaContent.LAMBDA_19_CONTENT;
        LAMBDA_19 = new W.a_2(-917965661, content14, false);
        ChatLambdaContent content15 = ChatLambdaContent.LAMBDA_22_CONTENT;
        LAMBDA_22 = new W.a_2(-668687260, content15, false);
        ChatLambdaContent content16 = ChatLambdaContent.LAMBDA_23_CONTENT;
        LAMBDA_23 = new W.a_2(420797762, content16, false);
        ChatLambdaContent content17 = ChatLambdaContent.LAMBDA_27_CONTENT;
        LAMBDA_27 = new W.a_2(-172133859, content17, false);
        ChatLambdaContent content18 = ChatLambdaContent.LAMBDA_28_CONTENT;
        LAMBDA_28 = new W.a_2(-864780124, content18, false);
        ChatLambdaContent content19 = ChatLambdaContent.LAMBDA_29_CONTENT;
        LAMBDA_29 = new W.a_2(-1125584695, content19, false);
        ChatLambdaContent content20 = ChatLambdaContent.LAMBDA_30_CONTENT;
        LAMBDA_30 = new W.a_2(636622546, content20, false);
        ChatLambdaContent content21 = ChatLambdaContent.LAMBDA_33_CONTENT;
        LAMBDA_33 = new W.a_2(1105558451, content21, false);
        ChatLambdaContent content22 = ChatLambdaContent.LAMBDA_34_CONTENT;
        LAMBDA_34 = new W.a_2(-1371842838, content22, false);
    }
}
