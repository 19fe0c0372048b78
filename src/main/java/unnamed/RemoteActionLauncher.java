// Written from its caller (RemoteActionClickListener): fires the pending intent of a RemoteAction.
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.util.Log;

public final class RemoteActionLauncher {
    private RemoteActionLauncher() {
    }

    public static void launch(RemoteAction action) {
        try {
            action.getActionIntent().send();
        } catch (PendingIntent.CanceledException e) {
            Log.e("RemoteActionLauncher", "Error sending PendingIntent", e);
        }
    }
}
