/*
 * Returns a new DecoratedCustomViewStyle, the platform style that places custom notification views
 * inside the system's standard decoration.
 */
package unnamed;

import android.app.Notification;

public abstract class NotificationStyles {
    public static Notification.Style createDecoratedCustomViewStyle() {
        return new Notification.DecoratedCustomViewStyle();
    }
}
