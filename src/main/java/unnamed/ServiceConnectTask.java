/*
 * Callable that carries one of two jobs, chosen by mode. Modes 0 to 3 come from the first
 * constructor: they take the SyncContext's session, check that it is ready and its store
 * initialized, then run query (modes 0 and 1) or queryRelated (modes 2 and 3) with the client,
 * extras and activity strings in that order. Any other mode, including the 4 stored by the second
 * constructor, reads the billing client's service, sends extras with a callback wrapper and logs
 * failures. The fields are typed Object because each job stores different types, and call casts
 * them back.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.DeadObjectException;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class ServiceConnectTask implements Callable {
    public final byte mode;
    public final Object callback;
    public final Object activity;
    public final Object extras;
    public final Object client;

    public ServiceConnectTask(final SyncContext callback, final String client, final String extras, final String activity, final byte mode) {
        this.mode = mode;
        this.client = client;
        this.extras = extras;
        this.activity = activity;
        this.callback = callback;
    }


    public ServiceConnectTask(final BillingClientImpl client, final Bundle extras, final Activity activity, final ActivityResultReceiver callback) {
        this.mode = 4;
        this.client = client;
        this.extras = extras;
        this.activity = activity;
        this.callback = callback;
    }

    public final Object call() {
        switch (mode) {
            case 0: {
                final SyncSession iv = ((SyncContext)this.callback).session;
                // Readiness is checked before the store is read, and the store is checked before
                // it is queried.
                iv.verifyReady();
                final SyncStore store = iv.store;
                SyncSession.checkInitialized(store);
                return store.query((String)this.client, (String)this.extras, (String)this.activity);
            }
            case 1: {
                final SyncSession iv2 = ((SyncContext)this.callback).session;
                iv2.verifyReady();
                final SyncStore store2 = iv2.store;
                SyncSession.checkInitialized(store2);
                return store2.query((String)this.client, (String)this.extras, (String)this.activity);
            }
            case 2: {
                final SyncSession iv3 = ((SyncContext)this.callback).session;
                iv3.verifyReady();
                final SyncStore store3 = iv3.store;
                SyncSession.checkInitialized(store3);
                return store3.queryRelated((String)this.client, (String)this.extras, (String)this.activity);
            }
            case 3: {
                final SyncSession iv4 = ((SyncContext)this.callback).session;
                iv4.verifyReady();
                final SyncStore store4 = iv4.store;
                SyncSession.checkInitialized(store4);
                return store4.queryRelated((String)this.client, (String)this.extras, (String)this.activity);
            }
            default: {
                final BillingClientImpl billingClientImpl = (BillingClientImpl)this.client;
                final Bundle extras = (Bundle)this.extras;
                final Activity activity = (Activity)this.activity;
                final ActivityResultReceiver callback = (ActivityResultReceiver)this.callback;
                try {
                    RemoteBundleService i;
                    // The service reference is read under the client's lock, and the request is
                    // sent after leaving it, so the lock is not held across the remote call.
                    synchronized (billingClientImpl.lock) {
                        i = billingClientImpl.service;
                    }
                    // With no service, it logs codes -1 and 107 with no exception and sends
                    // nothing.
                    if (i == null) {
                        billingClientImpl.logFailure(-1, 107, null);
                    } else {
                        // The activity is held through a WeakReference, so the pending request
                        // does not by itself keep it reachable.
                        i.sendRequest(billingClientImpl.context.getPackageName(), extras, new ResultCallback(new WeakReference<>(activity), callback));
                    }
                } catch (final DeadObjectException ex) {
                    billingClientImpl.logFailure(-1, 106, ex);
                } catch (final Exception ex2) {
                    billingClientImpl.logFailure(6, 106, ex2);
                }
                // Returns null in every outcome, so the caller gets no result from call itself.
                return null;
            }
        }
    }
}
