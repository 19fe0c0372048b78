package unnamed

import kotlinx.coroutines.CoroutineScope

/** Runs the actions that deep links request (such as favoriting a tour) in its own scope. */
interface DeepLinkActionExecutor {
    val scope: CoroutineScope

    /** Carries out a deep link's favorite action (DeepLinkActionJob calls it in [scope]). */
    suspend fun execute(action: FavoriteTourAction)
}
