// Written from its callers (unnamed.WebcamArchiveViewModel imports it from here; the webcam detail's model reaches it
// through WebcamRepositoryProvider; the tour detail's webcam section): the webcams of the backend's WebcamApi.
package fg

import android.content.Context
import com.brinefen.tour.R
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CompassDirectionDto
import unnamed.WaypointTypeDto
import unnamed.WebcamApi
import unnamed.WebcamArchive
import unnamed.WebcamDetail
import unnamed.WebcamDetailDto
import unnamed.WebcamSection

class WebcamRepository(private val context: Context, private val api: WebcamApi) {
    private val webcams = ConcurrentHashMap<Long, WebcamDetailDto>()

    /** The webcams near the tour, or null where there are none (or the backend gives none). */
    suspend fun getSection(tourId: Long): WebcamSection? =
        api.fetchNearTour(tourId).getOrNull()?.onEach { webcams[it.id] = it }?.takeIf { it.isNotEmpty() }
            ?.let { list -> WebcamSection(context.getString(R.string.tour_detail_webcams), list.map { it.toDetail() }) }

    suspend fun getWebcam(id: Long): Result<WebcamDetail> =
        api.fetchWebcam(id).onSuccess { webcams[it.id] = it }.map { it.toDetail() }

    /** The webcam, once the backend answered; null where it has none. */
    fun createDelayedFlow(id: Long): Flow<WebcamDetail?> = flow { emit(getWebcam(id).getOrNull()) }

    /** Today's archive images of the webcam (none where the backend gives none). */
    suspend fun loadArchive(id: Long): WebcamArchive = WebcamArchive(id, getArchiveImages(id, LocalDate.now()))

    suspend fun getArchiveImages(id: Long, date: LocalDate) = api.fetchArchive(id, date.toString()).getOrNull().orEmpty()

    /** A day's picture of the archive: its noon image. */
    fun getArchiveImageUrl(id: Long, date: LocalDate): String = "${webcams[id]?.archiveImageBaseLink.orEmpty()}$date/12.png"

    private fun WebcamDetailDto.toDetail(): WebcamDetail {
        // An archive holds the last 30 days (the archive screen's list).
        val today = LocalDate.now()
        return WebcamDetail(
            id, WaypointTypeDto.entries.getOrElse(type ?: 2) { WaypointTypeDto.IMAGE }, image, location.orEmpty(), description, null,
            elevation, viewingDirection?.let { direction -> CompassDirectionDto.entries.firstOrNull { it.name == direction } }, copyright,
            archiveBaseLink?.let { today.minusDays(29) }, archiveBaseLink?.let { today }, lat, lon,
        )
    }
}
