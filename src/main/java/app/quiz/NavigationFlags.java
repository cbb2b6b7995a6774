/*
 * Two volatile flags, so a write on one thread is seen by reads on others.
 */
package app.quiz;

public final class NavigationFlags {
    public volatile boolean openFeedTab;
    public volatile boolean showToast;
}
