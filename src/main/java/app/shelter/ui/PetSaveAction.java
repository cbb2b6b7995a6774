/*
 * Click handlers that commit or reset a BreederState, holding three state holders and two
 * callbacks, with $r8$classId choosing the action. Both actions end by calling $onSave$inlined
 * with a BreederState and then $onSaved$inlined, in that order. Branch 0 applies two typed bounds,
 * and the default branch resets everything. The holders play different roles in each branch. In
 * branch 0 the first two hold text and the third holds the BreederState. In the default branch the
 * first holds the BreederState and the other two hold text.
 */
package app.shelter.ui;

import C5.B_2;

import O.Y_2;

import app.helpers.AppUtils;

import app.model.BreederRole;
import app.model.BreederState;

import app.pets.screens.PetScreensKt;

public final class PetSaveAction implements P5.a_2 {
    public final int $r8$classId;
    public final P5.c_2 $onSave$inlined;
    public final P5.a_2 $onSaved$inlined;
    public final Y_2 $firstState$inlined;
    public final Y_2 $secondState$inlined;
    public final Y_2 $thirdState$inlined;

    public PetSaveAction(P5.c_2 changeCallback, P5.a_2 uVar, Y_2 firstState, Y_2 secondState, Y_2 thirdState, int i10) {
        this.$r8$classId = i10;
        this.$onSave$inlined = changeCallback;
        this.$onSaved$inlined = uVar;
        this.$firstState$inlined = firstState;
        this.$secondState$inlined = secondState;
        this.$thirdState$inlined = thirdState;
    }

    @Override
    public final Object b() {
        switch (this.$r8$classId) {
            case 0: {
                // Both strings go through parseIntOrNull, and the pair is read back as q and r.
                // For example, with role BREEDER and inputs "2" and "10", lower and upper take
                // whatever parseIntOrNull returned. With any other role both become null, whatever
                // was typed.
                C5.k_2 range = AppUtils.pairOf(PetScreensKt.parseIntOrNull((String) this.$firstState$inlined.getValue()),
                        PetScreensKt.parseIntOrNull((String) this.$secondState$inlined.getValue()));
                Y_2 filterState = this.$thirdState$inlined;
                BreederState value = (BreederState) filterState.getValue();
                Object first = range.q;
                BreederRole role = ((BreederState) filterState.getValue()).role;
                BreederRole breeder = BreederRole.BREEDER;
                // The bounds are kept only for the breeder role
                Integer lower = (Integer) (role != breeder ? null : first);
                Object second = range.r;
                BreederState updated = BreederState.copy$default(value, null, null, null, lower,
                        (Integer) (((BreederState) filterState.getValue()).role == breeder ? second : null), 7);
                this.$onSave$inlined.a(updated);
                this.$onSaved$inlined.b();
                return B_2.a;
            }
            default: {
                // Reset to a fresh state and clear both text inputs
                BreederState fresh = new BreederState();
                Y_2 stateHolder = this.$firstState$inlined;
                stateHolder.setValue(fresh);
                this.$secondState$inlined.setValue("");
                this.$thirdState$inlined.setValue("");
                // The value passed to onSave is read back from the holder after setValue, instead
                // of using fresh directly.
                BreederState value = (BreederState) stateHolder.getValue();
                this.$onSave$inlined.a(value);
                this.$onSaved$inlined.b();
                return B_2.a;
            }
        }
    }
}
