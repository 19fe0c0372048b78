package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The user's choice of [PhotoAddBehaviour]. */
interface PhotoAddBehaviourRepository {
    fun behaviour(): StateFlow<PhotoAddBehaviour>
}
