package unnamed

import androidx.lifecycle.LifecycleService

/** The base of the tracking service: a service with its own lifecycle, which its observers join. */
abstract class BaseService : LifecycleService()
