/*
 * Immutable pair of navigation flags with value equality, so two instances holding the same flags
 * compare equal and hash alike.
 */
package app.quiz;

public final class QuizPendingNavigation {
    public final boolean openFeedTab;
    public final boolean showToast;

    public QuizPendingNavigation(boolean openFeedTab, boolean showToast) {
        this.openFeedTab = openFeedTab;
        this.showToast = showToast;
    }

    /**
     * Equal only to another QuizPendingNavigation whose two flags both match.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuizPendingNavigation)) return false;
        QuizPendingNavigation quizPendingNavigation = (QuizPendingNavigation) other;
        return this.openFeedTab == quizPendingNavigation.openFeedTab && this.showToast == quizPendingNavigation.showToast;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false) hashes to
        // 1231*31+1237 = 39398.
        return (Boolean.hashCode(this.openFeedTab) * 31) + Boolean.hashCode(this.showToast);
    }

    @Override
    public final String toString() {
        return "QuizPendingNavigation(openFeedTab=" + this.openFeedTab + ", showToast=" + this.showToast + ")";
    }
}
