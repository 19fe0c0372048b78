// Written from its caller, TourenFirebaseMessagingService (Hilt's service component manager and the service component
// Hilt generates for it): the component injects the service's fields from the application's graph.
package unnamed

import android.app.Service
import com.brinefen.tour.app.push.TourenFirebaseMessagingService
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.internal.GeneratedComponentManager

/** Builds the service's component from the application's graph. */
class ServiceComponentHolder(private val service: Service) : GeneratedComponentManager<Any?> {
    override fun generatedComponent(): Any? =
        MessagingServiceComponent((service.application as GeneratedComponentManager<*>).generatedComponent() as AppGraph)
}

interface MessagingServiceInjector {
    fun injectService(service: TourenFirebaseMessagingService)
}

class MessagingServiceComponent(private val graph: AppGraph) : MessagingServiceInjector {
    override fun injectService(service: TourenFirebaseMessagingService) {
        service.retenoAnalyticsProvider = ConfigurableSdkInitializer()
        service.brinefenPushHandler = BrinefenPushHandler(
            graph.contextHolder,
            ApplicationContextModule_ProvideContextFactory.provideContext(graph.contextHolder),
        )
    }
}

/** The service's lazily built CRM pieces: 0 the CRM SDK's push handler, 1 its set-up state. */
class ServiceDependencyInitializer(private val service: TourenFirebaseMessagingService, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> RetenoHandler(service.application)
        else -> service.retenoAnalyticsProvider
    }
}
