/*
 * Holds the two photo lists FeedPrefetcher builds: photos of the first pet in the feed, and photos
 * of the next up to four pets. Equality compares both lists element by element, in order.
 */
package app.feed;

import java.util.ArrayList;

public final class FeedPrefetchPlan {
    public final ArrayList<FeedPrefetchPhoto> firstPet;
    public final ArrayList<FeedPrefetchPhoto> priority;

    /**
     * The lists are stored as given, so later changes by the caller show through this plan.
     */
    public FeedPrefetchPlan(ArrayList<FeedPrefetchPhoto> arrayList, ArrayList<FeedPrefetchPhoto> arrayList2) {
        this.firstPet = arrayList;
        this.priority = arrayList2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedPrefetchPlan)) {
            return false;
        }
        FeedPrefetchPlan feedPrefetchPlan = (FeedPrefetchPlan) obj;
        return this.firstPet.equals(feedPrefetchPlan.firstPet) && this.priority.equals(feedPrefetchPlan.priority);
    }

    public final int hashCode() {
        return this.priority.hashCode() + (this.firstPet.hashCode() * 31);
    }

    public final String toString() {
        return "FeedPrefetchPlan(firstPet=" + this.firstPet + ", priority=" + this.priority + ")";
    }
}
