/*
 * Moves one event id through a navigation Bundle under the key eventId: toBundle writes it and
 * fromBundle reads it back.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the event destination, in the shape the safe-args plugin generates. */
data class EventFragmentArgs(val eventId: Long) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("eventId", eventId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventFragmentArgs {
            bundle.classLoader = EventFragmentArgs::class.java.classLoader
            // The key is checked first because getLong returns 0 for a missing key, which would
            // otherwise pass unnoticed.
            require(bundle.containsKey("eventId")) { "Required argument \"eventId\" is missing and does not have an android:defaultValue" }
            return EventFragmentArgs(bundle.getLong("eventId"))
        }
    }
}
