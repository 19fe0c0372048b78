/*
 * Assisted factory that builds each PushTokenUploadWorker. It takes the worker's own context and
 * parameters from the call, and the authentication repository and TourApi from the service
 * factory's container. For each worker it builds a new UuidProvider and a new
 * PushTokenRepositoryImpl over the application context's PushTokenStore.
 */
package unnamed;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import com.brinefen.shared.pushNotifications.impl.PushTokenUploadWorker;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/** Builds PushTokenUploadWorker with the graph's sign-in state, this installation's id, the push token store and the REST API. */
public final class PushTokenUploadWorkerFactory implements WorkerAssistedFactory<PushTokenUploadWorker> {
    public final ServiceFactory component;

    public PushTokenUploadWorkerFactory(ServiceFactory serviceFactory) {
        this.component = serviceFactory;
    }

    @Override
    public final PushTokenUploadWorker create(Context context, WorkerParameters parameters) {
        // The application context, not the worker's context, backs the id provider and the token
        // store.
        final Context application = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.container.contextHolder);
        return new PushTokenUploadWorker(context, parameters, this.component.container.authenticationRepository(),
                new UuidProvider(application), new PushTokenRepositoryImpl(PushTokenStore.of(application)),
                this.component.api(TourApi.class));
    }
}
