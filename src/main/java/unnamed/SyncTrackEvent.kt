/*
 * Full-sync TrackEvent that carries a track and a backup-update flag. Equality and hashing use
 * both fields, so two events with the same track and flag are equal regardless of identity.
 */
package unnamed

class SyncTrackEvent(
    val track: Track,
    val updateBackup: Boolean,
) : TrackEvent(TrackEventType.FullSync) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SyncTrackEvent) return false

        if (track != other.track) return false
        if (updateBackup != other.updateBackup) return false

        return true
    }

    override fun hashCode(): Int {
        var result = track.hashCode()
        result = 31 * result + updateBackup.hashCode()
        return result
    }

    override fun toString(): String {
        return "Track(track=$track, updateBackup=$updateBackup)"
    }
}
