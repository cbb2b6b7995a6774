/*
 * Holds one main-screen tab as an immutable value made of an id string, a label resource number
 * and an icon, with equality, hashing and text form all built from those three fields.
 */
package app.main;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class MainTab {
    public final String id;
    public final int labelRes;
    public final ImageVector icon;

    public MainTab(String id, int labelRes, ImageVector icon) {
        this.id = id;
        this.labelRes = labelRes;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MainTab)) {
            return false;
        }
        MainTab mainTab = (MainTab) other;
        String otherId = mainTab.id;
        // id and icon are dereferenced directly here and in hashCode, so both must be non-null.
        if (!this.id.equals(otherId)) {
            return false;
        }
        if (labelRes != mainTab.labelRes) {
            return false;
        }
        if (!icon.equals(mainTab.icon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (id hash * 31 + labelRes) * 31 + icon hash; for example, an id
        // hash of 2 and labelRes 3 give (62 + 3) * 31 = 2015, plus the icon hash.
        int idHash = id.hashCode() * 31;
        int combined = (idHash + Integer.hashCode(this.labelRes)) * 31;
        return icon.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "MainTab(id=" + id + ", labelRes=" + labelRes + ", icon=" + icon + ")";
    }
}
