/*
 * Callback that receives a batch of loaded track records for suspending processing.
 */
package unnamed

import java.util.ArrayList

fun interface ActivityLoadCallback {
    suspend fun process(activities: ArrayList<TrackRecord>)
}
