package unnamed

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

import timber.log.Timber

/**
 * Several small suspend handlers merged into one class; [listener] selects the handler.
 */
class NetworkStateObserver(
    private val listener: Byte,
) : suspend (Any?) -> Any? {
    /**
     * Most branches return data as a Boolean, either as is or negated. Branch 2 logs and returns
     * Unit, and branch 6 ignores data.
     */
    override suspend fun invoke(data: Any?): Any? = when (listener.toInt()) {
        0 -> {
            data as Boolean
        }

        1 -> {
            data as Boolean
        }

        2 -> {
            // A non-Boolean value throws a ClassCastException here, as in the other casting
            // branches.
            val isOnline = data as Boolean
            Timber.Forest.d("Network state changed: isOnline=$isOnline")
            Unit
        }

        3 -> {
            data as Boolean
        }

        4 -> {
            !(data as Boolean)
        }

        5 -> {
            !(data as Boolean)
        }

        6 -> {
            val task = FirebaseMessaging.getInstance().token
            // The token the messaging task resolves to is returned from this branch.
            task.await()
        }

        7 -> {
            !(data as Boolean)
        }

        8 -> {
            !(data as Boolean)
        }

        9 -> {
            data as Boolean
        }

        else -> {
            data as Boolean
        }
    }
}
