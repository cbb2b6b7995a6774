package app.api;

import ru.dorrarix.app.core.api.AuthApi;
import ru.dorrarix.app.core.api.BillingApi;
import ru.dorrarix.app.core.api.FeedApi;
import ru.dorrarix.app.core.api.MatchesApi;
import ru.dorrarix.app.core.api.NotificationsApi;
import ru.dorrarix.app.core.api.SeekerQuizApi;
import ru.dorrarix.app.core.api.SheltersApi;

/**
 * The one Retrofit service the repositories call: every endpoint of the seven core/api interfaces.
 */
public interface ApiService extends AuthApi, FeedApi, MatchesApi, NotificationsApi, SeekerQuizApi, SheltersApi, BillingApi {
}
