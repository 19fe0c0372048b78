package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.util.HashSet;

/**
 * Posts and cancels notifications with a null tag, so only the id identifies each notification.
 */
public final class NotificationHelper {
    public static final Object lock = new Object();
    public static HashSet enabledListenerPackages = new HashSet();
    public static String lastTag;
    public final NotificationManager notificationManager;
    public final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }

    public final void cancel(int i) {
        notificationManager.cancel((String) null, i);
    }

    public final void createChannel(NotificationChannel notificationChannel) {
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * NotificationManagerCompat sends a notification with the useSideChannel extra to the library's
     * side channel (cancelling any copy already posted under this id) and posts the others directly.
     */
    public final void notify(int i, Notification notification) {
        NotificationManagerCompat.from(context).notify(i, notification);
    }
}
