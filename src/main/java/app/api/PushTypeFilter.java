/*
 * Holds the known push notification types and a filter that removes "match_new" entries from a
 * list.
 */
package app.api;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class PushTypeFilter {

    public static final List<String> notificationTypes = CollectionsKt.listOf(new String[]{"message_new", "pet_pending", "pet_moderated", "report_created"});

    /**
     * Builds a new list of every other item, in its original order, and leaves the input
     * untouched; an empty input gives an empty list.
     */
    public static ArrayList filterOutMatchNew(List list) {
        ArrayList result = new ArrayList();

        for (Object item : list) {
            if (!Intrinsics.areEqual(item, "match_new")) {
                result.add(item);
            }
        }

        return result;
    }
}
