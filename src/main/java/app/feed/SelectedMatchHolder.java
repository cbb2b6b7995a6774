package app.feed;

import app.flow.U_2;

public final class SelectedMatchHolder {
    /**
     * Holds null until something stores a selection.
     */
    public final U_2 selection = app.flow.J_2.c(null);
}
