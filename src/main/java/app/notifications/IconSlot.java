/*
 * Renders one text label as a composable content lambda, choosing the text by the int case id held
 * in $r8$classId. Cases 0 to 3 all look up the string resource whose id is f$0, case 4 formats f$0
 * as an age in months, and every other id formats it in years. Each call receives a
 * RuntimeComposer and an int of change flags, and skips the group instead of emitting text when
 * the flags and the composer both allow it.
 */
package app.notifications;

import app.pets.screens.AgeUnit;

import callbacks.SuspendFunction2;

import core.UnitValue;

import material.TextComposables;

import pager.AgeLabels;

import resources.StringResources;

import runtime.RuntimeComposer;

public final class IconSlot implements SuspendFunction2 {
    /**
     * Chooses the branch in invoke: 0 to 3 behave identically, 4 means months, and any other value
     * means years.
     */
    public final int $r8$classId;
    /**
     * Holds a string resource id for cases 0 to 3, or the age number passed to AgeLabels.ageLabel
     * for the other cases.
     */
    public final int f$0;

    /**
     * Note the argument order: the first int becomes f$0 and the second becomes the case id, so
     * IconSlot(resId, 0) shows that resource.
     */
    public IconSlot(int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                RuntimeComposer composer = (RuntimeComposer) obj;
                // Text is emitted unless the low two flag bits equal 2 and the composer also
                // reports that it may skip; only in that case is the group skipped.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextComposables.Text(StringResources.stringResource(this.f$0, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 1:
                RuntimeComposer composer2 = (RuntimeComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    TextComposables.Text(StringResources.stringResource(this.f$0, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            case 2:
                RuntimeComposer composer3 = (RuntimeComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    TextComposables.Text(StringResources.stringResource(this.f$0, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            case 3:
                RuntimeComposer composer4 = (RuntimeComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    TextComposables.Text(StringResources.stringResource(this.f$0, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                    return unit;
                }
                composer4.skipToGroupEnd();
                return unit;
            case 4:
                RuntimeComposer composer5 = (RuntimeComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    // Example: f$0 = 5 here asks AgeLabels for a label meaning 5 months.
                    AgeUnit ageUnit = AgeUnit.MONTH;
                    TextComposables.Text(AgeLabels.ageLabel(this.f$0, ageUnit, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                    return unit;
                }
                composer5.skipToGroupEnd();
                return unit;
            // Any case id other than 0 to 4 lands here and labels f$0 in years, so an unexpected
            // id still renders an age rather than failing.
            default:
                RuntimeComposer composer6 = (RuntimeComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    AgeUnit ageUnit2 = AgeUnit.YEAR;
                    TextComposables.Text(AgeLabels.ageLabel(this.f$0, ageUnit2, composer6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                    return unit;
                }
                composer6.skipToGroupEnd();
                return unit;
        }
    }
}
