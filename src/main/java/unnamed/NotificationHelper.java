package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.BaseBundle;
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
     * With the useSideChannel extra set, the notification goes to the library's side channel
     * (NotificationManagerCompat), and any copy already posted under this id is cancelled.
     */
    public final void notify(int i, Notification notification) {
        BaseBundle extras = notification.extras;
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            NotificationManagerCompat.from(context).notify(i, notification);
            return;
        }
        notificationManager.notify(null, i, notification);
    }
}
