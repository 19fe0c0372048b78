/*
 * Runs one of two sync jobs, chosen by kind, against the service held by a SyncContext. Kind 0
 * readies the service and passes the request to handleRequest. Any other kind readies the service,
 * refreshes its store, verifies state, then applies and completes the request.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class SyncRunnable implements Runnable {
    public final byte kind;
    public final SyncRequest request;
    public final SyncContext holder;

    public SyncRunnable(SyncContext syncContext, SyncRequest syncRequest, byte b) {
        this.kind = b;
        this.request = syncRequest;
        this.holder = syncContext;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case (byte) 0: {
                SyncService service = this.holder.service;
                service.ensureReady();
                service.handleRequest(this.request);
                return;
            }
            default: {
                SyncService service = this.holder.service;
                service.ensureReady();
                service.store().refresh();
                service.verifyState();
                // checkNotEmpty throws IllegalArgumentException for a null or empty id, and it
                // runs before applyRequest, so such a request is neither applied nor completed.
                Preconditions.checkNotEmpty(this.request.id);
                service.applyRequest(this.request);
                service.completeRequest(this.request);
                return;
            }
        }
    }
}
