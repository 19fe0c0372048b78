/*
 * Contract for saving, deleting, listing and finding tracks by id, and for reading the last sync
 * time.
 */
package unnamed

interface TrackRepository2 {

    fun saveTrack(track: EventsDb)

    fun getLastSyncTime(): Long

    fun getAllTracks(): ArrayList<Any>

    fun findTracks(id: String): ArrayList<Any>

    fun deleteTrack(track: EventsDb)

}
