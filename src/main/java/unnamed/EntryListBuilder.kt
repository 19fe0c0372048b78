/*
 * Turns track records into display rows and delivers them in a single batch. For each record,
 * build formats altitudes, start time, duration, distance and steps, and asks the view model for
 * the two labels keyed by record id. The finished list is sent to the results channel once per
 * call. An empty input still sends an empty list.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel

class EntryListBuilder(
    private val results: SendChannel<List<Entity>>,
    private val repository: LoginViewModel,
) {

    suspend fun build(
        entries: List<TrackRecord>,
        cadenceSubmitter: Booleans,
    ) {
        val items = entries.map { entry ->
            val title =
                if (entry.type == 0) {
                    ActivityUtils.getStartTimestamp(entry)
                } else {
                    ActivityUtils.getPhotoUrl(entry)
                }
            // Zero or negative altitudes are left null rather than shown, so a record with
            // altitudeMin 0 gets no minimum text.
            val minAltitude = if (entry.altitudeMin > 0) DisplayText(entry.altitudeMin.toString()) else null
            val maxAltitude = if (entry.altitudeMax > 0) DisplayText(entry.altitudeMax.toString()) else null
            val timestamp = Booleans.toZonedDateTime(
                zoneId = entry.timestamp,
                epochMs = entry.track.startTime,
            )

            // The formatter is read through value on every record, so whatever formatter is
            // current at that moment is used.
            val formattedTime = DisplayText(cadenceSubmitter.timeFormatter.value.format(timestamp))

            val primaryLabel = repository.resolveTitle(entry.id)
            val secondaryLabel = repository.resolveSubtitle(entry.id)
            val duration = entry.duration?.let { TimeTexts.duration(it) }
            val distance = cadenceSubmitter.formatDistance(entry.track.distance)
            val steps = cadenceSubmitter.formatCount(entry.track.steps)
            val nextToken = ActivityUtils.isSynced(entry)

            Entity(
                entry.start,
                primaryLabel,
                secondaryLabel,
                title,
                formattedTime,
                maxAltitude,
                minAltitude,
                duration,
                distance,
                steps,
                nextToken,
            )
        }

        // Send suspends until the channel accepts the list, so build does not return before
        // delivery or channel closure.
        results.send(items)
    }
}
