/*
 * Reads and changes notification settings, pages through notifications and marks a set of them
 * read, each as a Retrofit suspend call.
 */
package ru.dorrarix.app.core.api;

import kotlin.coroutines.Continuation;

import kotlinx.serialization.json.JsonElement;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

import ru.dorrarix.app.core.network.models.ApiResponse;
import ru.dorrarix.app.core.network.models.MarkNotificationsReadRequest;
import ru.dorrarix.app.core.network.models.NotificationDto;
import ru.dorrarix.app.core.network.models.NotificationSettingsDto;
import ru.dorrarix.app.core.network.models.UpdateNotificationSettingsRequest;

public interface NotificationsApi {
    @GET("api/v1/notifications/settings")
    Object getNotificationSettings(Continuation<? super ApiResponse<NotificationSettingsDto>> continuation);

    /**
     * PATCH sends only the UpdateNotificationSettingsRequest body. It returns the same
     * NotificationSettingsDto type that getNotificationSettings reads.
     */
    @PATCH("api/v1/notifications/settings")
    Object updateNotificationSettings(@Body UpdateNotificationSettingsRequest body, Continuation<? super ApiResponse<NotificationSettingsDto>> continuation);

    @GET("api/v1/notifications")
    Object getNotifications(@Query("page") int page, @Query("limit") int limit, Continuation<? super ApiResponse<List<NotificationDto>>> continuation);

    /**
     * The request body carries which notifications get marked, and the reply is untyped JSON.
     */
    @POST("api/v1/notifications/read")
    Object markNotificationsRead(@Body MarkNotificationsReadRequest body, Continuation<? super ApiResponse<JsonElement>> continuation);
}
