/*
 * Handles the outcome of a request made for one UserRemote. On success, or on a failure whose
 * status Logging.isSuccessful accepts, it adds pendingItems to the handler's PendingSink and saves
 * the user mapped to local form. The mode then decides whether an extra finish or retry step
 * follows.
 */
package unnamed;

import com.reteno.core.data.remote.model.user.UserRemote;

import java.util.List;
import java.util.Map;

public final class UserUpdateCallback implements ResultCallback {
    // mode 0 additionally finishes or retries the sync
    public final byte mode;
    public final DataSource5 handler;
    public final List pendingItems;
    public final UserRemote user;

    public UserUpdateCallback(DataSource5 receiver, List list, UserRemote userRemote, byte byte1) {
        mode = byte1;
        handler = receiver;
        pendingItems = list;
        user = userRemote;
    }

    @Override
    public final void onSuccessWithHeaders(String response, Map map) {
        // Both modes make the same call, passing the headers map and the response.
        switch (mode) {
            case 0:
                UiHelpers2.completeWithResult(this, map, response);
                break;
            default:
                UiHelpers2.completeWithResult(this, map, response);
                break;
        }
    }

    @Override
    public final void onSuccess(String response) {
        byte mode = this.mode;
        UserRemote userRemote = this.user;
        List list = this.pendingItems;
        DataSource5 interceptor = this.handler;
        switch (mode) {
            case 0:
                // The response is logged before the pending items are stored.
                HttpCore.logInfo("z83", "onSuccess(): ", "response = [", response, "]");
                PendingSink pendingSink = interceptor.sink;
                // The pending items are added before the user is saved, and finish runs only after
                // both.
                pendingSink.add(list);
                // The user is mapped to its local form and saved as a one-element list.
                pendingSink.save(ListUtils.listOf(UserMapping.toLocal(userRemote)));
                SyncFinisher.finish();
                return;
            default:
                HttpCore.logInfo("z83", "onSuccess(): ", "response = [", response, "]");
                PendingSink pendingSink2 = interceptor.sink;
                pendingSink2.add(list);
                pendingSink2.save(ListUtils.listOf(UserMapping.toLocal(userRemote)));
                return;
        }
    }

    @Override
    public final void onFailure(Integer num, String response, Exception exc) {
        byte mode = this.mode;
        UserRemote userRemote = this.user;
        List list = this.pendingItems;
        DataSource5 interceptor = this.handler;
        switch (mode) {
            case 0:
                PendingSink pendingSink = interceptor.sink;
                // Logs the status, response and exception whatever the outcome.
                HttpCore.logInfo("z83", "onFailure(): ", "statusCode = [", num, "], response = [", response, "], throwable = [", exc, "]");
                // A status that counts as successful is handled like onSuccess, including
                // finishing the sync.
                if (Logging.isSuccessful(num)) {
                    pendingSink.add(list);
                    pendingSink.save(ListUtils.listOf(UserMapping.toLocal(userRemote)));
                    SyncFinisher.finish();
                    return;
                }
                // Nothing is stored on this path; only the retry is requested.
                SyncFinisher.retry();
                return;
            default:
                PendingSink pendingSink2 = interceptor.sink;
                HttpCore.logInfo("z83", "onFailure(): ", "statusCode = [", num, "], response = [", response, "], throwable = [", exc, "]");
                // Other modes store the same way on a successful status but never finish or retry,
                // and they simply return otherwise.
                if (Logging.isSuccessful(num)) {
                    pendingSink2.add(list);
                    pendingSink2.save(ListUtils.listOf(UserMapping.toLocal(userRemote)));
                    return;
                }
                return;
        }
    }
}
