/*
 * Binder interface with one notify call. DESCRIPTOR comes from its literal with each '$' turned
 * into '.'.
 */
package unnamed;

import android.app.Notification;
import android.os.IInterface;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {
    String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

    void notify(String tag, int id, Notification notification) throws RemoteException;
}
