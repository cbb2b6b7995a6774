/*
 * Immutable value for one onboarding slide, holding two int resource ids and an icon; equals,
 * hashCode and toString all use all three fields.
 */
package app.forms;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class OnboardingSlide {
    public final int titleRes;
    public final int textRes;
    public final ImageVector icon;

    public OnboardingSlide(int titleRes, int textRes, ImageVector icon) {
        this.titleRes = titleRes;
        this.textRes = textRes;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnboardingSlide)) {
            return false;
        }
        OnboardingSlide other2 = (OnboardingSlide) other;
        if (this.titleRes != other2.titleRes) {
            return false;
        }
        if (this.textRes != other2.textRes) {
            return false;
        }
        // icon is dereferenced without a null check, so a slide built with a null icon throws
        // NullPointerException here and in hashCode.
        if (!this.icon.equals(other2.icon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (titleRes*31 + textRes)*31 + icon hash; for example titleRes 1 and textRes 2
        // give 1023 before the icon hash is added.
        int result = Integer.hashCode(this.titleRes) * 31;
        int combined = (result + Integer.hashCode(this.textRes)) * 31;
        return this.icon.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "OnboardingSlide(titleRes=" + this.titleRes + ", textRes=" + this.textRes + ", icon=" + this.icon + ")";
    }
}
