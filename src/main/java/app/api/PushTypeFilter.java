package app.api;

import java.util.ArrayList;
import java.util.List;

public abstract class PushTypeFilter {

    public static final List<String> notificationTypes = D5.m_2.f0(new String[]{"message_new", "pet_pending", "pet_moderated", "report_created"});

    /**
     * Returns a new list without "match_new" entries, keeping order; the input list is not
     * modified.
     */
    public static ArrayList filterOutMatchNew(List list) {
        ArrayList result = new ArrayList();

        for (Object item : list) {
            if (!Q5.k_2.a(item, "match_new")) {
                result.add(item);
            }
        }

        return result;
    }
}
