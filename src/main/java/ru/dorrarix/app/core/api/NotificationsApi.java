package ru.dorrarix.app.core.api;

import G5.d_2;

import M6.a_2;
import M6.f_2;
import M6.n_2;
import M6.o_2;
import M6.t_2;

import java.util.List;

import ru.dorrarix.app.core.network.models.ApiResponse;
import ru.dorrarix.app.core.network.models.MarkNotificationsReadRequest;
import ru.dorrarix.app.core.network.models.NotificationDto;
import ru.dorrarix.app.core.network.models.NotificationSettingsDto;
import ru.dorrarix.app.core.network.models.UpdateNotificationSettingsRequest;

public interface NotificationsApi {
    @f_2("api/v1/notifications/settings")
    Object getNotificationSettings(d_2<? super ApiResponse<NotificationSettingsDto>> continuation);

    /**
     * Settings are read and updated under one path. The update returns the resulting
     * NotificationSettingsDto.
     */
    @n_2("api/v1/notifications/settings")
    Object updateNotificationSettings(@a_2 UpdateNotificationSettingsRequest body, d_2<? super ApiResponse<NotificationSettingsDto>> continuation);

    /**
     * page and limit are primitive ints, so paging is always sent.
     */
    @f_2("api/v1/notifications")
    Object getNotifications(@t_2("page") int page, @t_2("limit") int limit, d_2<? super ApiResponse<List<NotificationDto>>> continuation);

    /**
     * The notifications to mark are given in the MarkNotificationsReadRequest body, not in the
     * path.
     */
    @o_2("api/v1/notifications/read")
    Object markNotificationsRead(@a_2 MarkNotificationsReadRequest body, d_2<? super ApiResponse<kotlinx.serialization.json.b_2>> continuation);
}
