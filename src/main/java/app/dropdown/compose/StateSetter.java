/*
 * Updates the $state$delegate holder in a way chosen by variant. Variants 0 to 2, 5 to 7, 15 to 20
 * and the default store the incoming String, FeedFilters or BreederState as it arrives. Variants
 * 3, 4, 13 and 14 keep only digits and cap the parsed number at 1000000, while 21 keeps digits,
 * dots and commas. Variants 11 and 12 copy the current BreederState with the text in place of one
 * field, 8 passes a Float to the callback held in the holder, and 9 and 10 set the holder to true
 * whatever arrives.
 */
package app.dropdown.compose;

import C5.B_2;
import O.Y_2;
import P5.c_2;
import Q5.k_2;
import Y5.j_2;
import Y5.q_2;
import app.feed.FeedFilters;
import app.model.BreederState;
import b3.e_2;
import b3.g_2;

public final class StateSetter implements c_2 {
    public final int variant;
    /**
     * What it holds depends on variant: a String for the text variants, FeedFilters for 5 to 7,
     * BreederState for 11, 12 and 15 to 20, a Boolean for 9 and 10, and an object cast to c_2 for
     * 8.
     */
    public final Y_2 $state$delegate;

    public StateSetter(Y_2 state, int variant) {
        this.variant = variant;
        this.$state$delegate = state;
    }

    @Override
    public final Object a(Object value) {
        switch (this.variant) {
            case 0: {
                String text = (String) value;
                k_2.f("it", text);
                // Variants 0, 1, 2 and the default store the text unfiltered, so "" and any
                // characters pass straight through.
                this.$state$delegate.setValue(text);
                return B_2.a;
            }
            case 1: {
                String text = (String) value;
                k_2.f("it", text);
                this.$state$delegate.setValue(text);
                return B_2.a;
            }
            case 2: {
                String text = (String) value;
                k_2.f("it", text);
                this.$state$delegate.setValue(text);
                return B_2.a;
            }
            case 3: {
                String text = (String) value;
                k_2.f("it", text);
                StringBuilder sb = new StringBuilder();
                // Keeps only characters for which Character.isDigit is true. That includes
                // non-ASCII digits as well as 0 to 9, and "1,5 kg" becomes "15".
                for (int i = 0; i < text.length(); i++) {
                    char charAt = text.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String digits = sb.toString();
                k_2.e("toString(...)", digits);
                // The digits are passed to j_2.O0 with 7. That result, not the full digit string,
                // is what gets stored below.
                String take = j_2.O0(7, digits);
                Integer intOrNull = q_2.h0(take);
                String limited;
                // A null from q_2.h0 keeps the string as it is. A number above 1000000 is replaced
                // by the literal "1000000": if q_2.h0 yields 2500000, "1000000" is stored, and if
                // it yields 999999, the string is kept.
                if (intOrNull == null || intOrNull.intValue() <= 1000000) {
                    limited = take;
                } else {
                    limited = "1000000";
                }
                this.$state$delegate.setValue(limited);
                return B_2.a;
            }
            // Uses the same digit filter, j_2.O0 step and 1000000 cap as variant 3.
            case 4: {
                String text = (String) value;
                k_2.f("it", text);
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < text.length(); i++) {
                    char charAt = text.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String digits = sb.toString();
                k_2.e("toString(...)", digits);
                String take = j_2.O0(7, digits);
                Integer intOrNull = q_2.h0(take);
                String limited;
                if (intOrNull == null || intOrNull.intValue() <= 1000000) {
                    limited = take;
                } else {
                    limited = "1000000";
                }
                this.$state$delegate.setValue(limited);
                return B_2.a;
            }
            case 5: {
                // Variants 5 to 7 replace the whole filters value with the one passed in.
                FeedFilters feedFilters = (FeedFilters) value;
                k_2.f("it", feedFilters);
                this.$state$delegate.setValue(feedFilters);
                return B_2.a;
            }
            case 6: {
                FeedFilters feedFilters = (FeedFilters) value;
                k_2.f("it", feedFilters);
                this.$state$delegate.setValue(feedFilters);
                return B_2.a;
            }
            case 7: {
                FeedFilters feedFilters = (FeedFilters) value;
                k_2.f("it", feedFilters);
                this.$state$delegate.setValue(feedFilters);
                return B_2.a;
            }
            case 8: {
                // The Float is unboxed only to force the cast, and a null throws
                // NullPointerException here. The holder's current value must be a c_2, and it
                // receives the boxed Float.
                Float f = (Float) value;
                f.floatValue();
                ((c_2) this.$state$delegate.getValue()).a(f);
                return B_2.a;
            }
            case 9: {
                // The argument is passed to k_2.f, but its content is otherwise ignored: any g_2
                // value sets the holder to true.
                k_2.f("it", (g_2) value);
                this.$state$delegate.setValue(Boolean.TRUE);
                return B_2.a;
            }
            case 10: {
                // Same as variant 9, but for an e_2 argument.
                k_2.f("it", (e_2) value);
                this.$state$delegate.setValue(Boolean.TRUE);
                return B_2.a;
            }
            case 11: {
                String text = (String) value;
                k_2.f("it", text);
                Y_2 state = this.$state$delegate;
                // Reads the current state right before writing, so the copy starts from the latest
                // value. Mask 27 is binary 11011, leaving bit 2 clear, which is the position where
                // the text is passed; the other positions receive null.
                state.setValue(BreederState.copy$default((BreederState) state.getValue(), null, null, text, null, null, 27));
                return B_2.a;
            }
            case 12: {
                String text = (String) value;
                k_2.f("it", text);
                Y_2 state = this.$state$delegate;
                state.setValue(BreederState.copy$default((BreederState) state.getValue(), null, null, text, null, null, 27));
                return B_2.a;
            }
            case 13: {
                // Same digit filter and 1000000 cap as variant 3.
                String text = (String) value;
                k_2.f("it", text);
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < text.length(); i++) {
                    char charAt = text.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String digits = sb.toString();
                k_2.e("toString(...)", digits);
                String take = j_2.O0(7, digits);
                Integer intOrNull = q_2.h0(take);
                String limited;
                if (intOrNull == null || intOrNull.intValue() <= 1000000) {
                    limited = take;
                } else {
                    limited = "1000000";
                }
                this.$state$delegate.setValue(limited);
                return B_2.a;
            }
            case 14: {
                // Same digit filter and 1000000 cap as variant 3.
                String text = (String) value;
                k_2.f("it", text);
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < text.length(); i++) {
                    char charAt = text.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String digits = sb.toString();
                k_2.e("toString(...)", digits);
                String take = j_2.O0(7, digits);
                Integer intOrNull = q_2.h0(take);
                String limited;
                if (intOrNull == null || intOrNull.intValue() <= 1000000) {
                    limited = take;
                } else {
                    limited = "1000000";
                }
                this.$state$delegate.setValue(limited);
                return B_2.a;
            }
            case 15: {
                // Variants 15 to 20 store the BreederState passed in, replacing the previous one
                // entirely.
                BreederState breederState = (BreederState) value;
                k_2.f("it", breederState);
                this.$state$delegate.setValue(breederState);
                return B_2.a;
            }
            case 16: {
                BreederState breederState = (BreederState) value;
                k_2.f("it", breederState);
                this.$state$delegate.setValue(breederState);
                return B_2.a;
            }
            case 17: {
                BreederState breederState = (BreederState) value;
                k_2.f("it", breederState);
                this.$state$delegate.setValue(breederState);
                return B_2.a;
            }
            case 18: {
                BreederState breederState = (BreederState) value;
                k_2.f("it", breederState);
                this.$state$delegate.setValue(breederState);
                return B_2.a;
            }
            case 19: {
                BreederState breederState = (BreederState) value;
                k_2.f("it", breederState);
                this.$state$delegate.setValue(breederState);
                return B_2.a;
            }
            case 20: {
                BreederState breederState = (BreederState) value;
                k_2.f("it", breederState);
                this.$state$delegate.setValue(breederState);
                return B_2.a;
            }
            case 21: {
                String text = (String) value;
                k_2.f("it", text);
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < text.length(); i++) {
                    char charAt = text.charAt(i);
                    // Unlike the integer variants, there is no length step or cap here, and both
                    // separators are kept as typed. "1.234,5" stays "1.234,5", and "12 a.b"
                    // becomes "12.".
                    if (Character.isDigit(charAt) || charAt == '.' || charAt == ',') {
                        sb.append(charAt);
                    }
                }
                String filtered = sb.toString();
                k_2.e("toString(...)", filtered);
                this.$state$delegate.setValue(filtered);
                return B_2.a;
            }
            default: {
                // Any variant number not handled above stores the text unchanged.
                String text = (String) value;
                k_2.f("it", text);
                this.$state$delegate.setValue(text);
                return B_2.a;
            }
        }
    }
}
