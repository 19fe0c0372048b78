/*
 * Content observer whose onChange only raises a shared signal picked by kind. Kind 0 sets the
 * ContentChangeState flag, kind 1 increments PendingFlagRequest's counter, and every other kind
 * increments PendingRequest2's counter.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
    public final byte kind;

    public ContentChangeObserver(Handler handler, byte b) {
        super(handler);
        this.kind = b;
    }

    @Override
    public final void onChange(boolean z) {
        switch (this.kind) {
            case 0:
                ContentChangeState.changed.set(true);
                return;
            case 1:
                PendingFlagRequest.changeCount.incrementAndGet();
                return;
            default:
                PendingRequest2.changeCount.incrementAndGet();
                return;
        }
    }
}
