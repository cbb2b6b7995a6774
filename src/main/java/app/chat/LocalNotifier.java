package app.chat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import compat.NotificationBuilder;
import compat.NotificationManagerWrapper;

import lang.ResultFailures;

import permissions.Permissions;

import ru.dorrarix.app.MainActivity;

public final class LocalNotifier
{
    public final Context context;

    public LocalNotifier(
            Context context
    )
    {
        super();

        this.context = context;
    }

    /**
     * id serves as both the notification id and the PendingIntent request code, so a repeated id
     * replaces the earlier notification and its intent.
     */
    public void showNotification(
            int id,
            String channelId,
            String title,
            String body,
            String url
    )
    {
        Context context = this.context;

        NotificationManagerWrapper notificationManagerCompat = new NotificationManagerWrapper(
                context
        );

        // The method returns silently when the user has disabled notifications for the app.
        if (!notificationManagerCompat
                .manager
                .areNotificationsEnabled()
        )
        {
            return;
        }

        // From API 33 posting also needs the runtime permission, and without it the method returns
        // silently.
        if (Build.VERSION.SDK_INT >= 33)
        {
            if (Permissions.check(
                    context,
                    "android.permission.POST_NOTIFICATIONS"
            ) != 0
            )
            {
                return;
            }
        }

        Intent intent = new Intent(
                context,
                MainActivity.class
        );

        intent.setAction("android.intent.action.VIEW");

        intent.setData(
                Uri.parse(url)
        );

        intent.setFlags(
                872415232
        );

        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                id,
                intent,
                201326592
        );

        NotificationBuilder notification = new NotificationBuilder(
                context,
                channelId
        );

        notification.notification.icon = 2131165294;

        notification.contentTitle = NotificationBuilder.limitLength(
                title
        );

        notification.contentText = NotificationBuilder.limitLength(
                body
        );

        notification.setAutoCancel(
                true
        );

        notification.contentIntent = pendingIntent;

        notification.priority = 1;

        Notification build = notification.build();

        // A failure to post is caught and wrapped. The wrapped result is discarded, so this method
        // does not throw from notify.
        try
        {
            notificationManagerCompat.notify(
                    id,
                    build
            );
        }
        catch (Throwable th)
        {
            ResultFailures.createFailure(
                    th
            );
        }
    }
}
