package unnamed

import kotlinx.coroutines.CoroutineScope

/** Runs the actions that deep links request (such as favoriting a tour) in its own scope. */
interface DeepLinkActionExecutor {
    val scope: CoroutineScope
}
