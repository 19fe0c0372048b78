package unnamed

import androidx.lifecycle.LifecycleCoroutineScope

/** The coroutine scope tied to a lifecycle (androidx `Lifecycle.coroutineScope`). */
typealias LifecycleOwnerContext = LifecycleCoroutineScope
