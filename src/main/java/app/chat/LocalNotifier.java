/*
 * Posts one local notification that opens MainActivity on a given URI when tapped.
 * showNotification returns silently when the app's notifications are disabled or, on API 33 and
 * later, when the POST_NOTIFICATIONS permission is not granted. Otherwise it builds an
 * auto-cancelling notification on the given channel and posts it under id.
 */
package app.chat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import kotlin.ResultKt;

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

    public void showNotification(
            int id,
            String channelId,
            String title,
            String body,
            String url
    )
    {
        Context context = this.context;

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(
                context
        );

        if (!notificationManagerCompat
                .areNotificationsEnabled()
        )
        {
            return;
        }

        if (Build.VERSION.SDK_INT >= 33)
        {
            if (ContextCompat.checkSelfPermission(
                    context,
                    "android.permission.POST_NOTIFICATIONS"
            ) != 0
            )
            {
                return;
            }
        }

        // The tap intent targets MainActivity with a VIEW action whose data is the parsed url, so
        // the activity receives the link to open.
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

        // Passing id as the request code keeps PendingIntents for distinct notification ids apart.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                id,
                intent,
                201326592
        );

        NotificationCompat.Builder notification = new NotificationCompat.Builder(
                context,
                channelId
        );

        notification.setSmallIcon(2131165294);

        notification.setContentTitle(
                title
        );

        notification.setContentText(
                body
        );

        notification.setAutoCancel(
                true
        );

        notification.setContentIntent(pendingIntent);

        notification.setPriority(1);

        Notification build = notification.build();

        try
        {
            // Posting with an id that is already shown replaces that notification rather than
            // adding a second one.
            notificationManagerCompat.notify(
                    id,
                    build
            );
        }
        catch (Throwable th)
        {
            // A Throwable from notify is wrapped and discarded, so a failed post never reaches the
            // caller.
            ResultKt.createFailure(
                    th
            );
        }
    }
}
