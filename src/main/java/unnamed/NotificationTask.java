package unnamed;

import android.app.Notification;
import android.os.RemoteException;

/**
 * A SideChannelTask that posts one notification for a package and id through a
 * NotificationSideChannel. A RemoteException from the channel reaches the caller unchanged.
 */
public final class NotificationTask implements SideChannelTask {
    public final int id;
    public final Notification notification;
    public final String packageName;

    public NotificationTask(String packageName, int internalId, Notification notification) {
        this.packageName = packageName;
        this.id = internalId;
        this.notification = notification;
    }

    @Override
    public void notifyService(NotificationSideChannel sideChannel) throws RemoteException {
        // Forwards exactly the values captured at construction, so the task can be queued and
        // replayed later.
        sideChannel.notify(this.packageName, this.id, this.notification);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("NotifyTask[");
        sb.append("packageName:");
        sb.append(this.packageName);
        sb.append(", id:");
        // Formatter.finish receives the builder, the closing text with a fixed null tag, and the
        // id; the result starts with the package name.
        return Formatter.finish(sb, ", tag:null]", this.id);
    }
}
