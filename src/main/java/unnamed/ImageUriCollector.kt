/*
 * Finds images whose capture time falls in a time window, or whose added time does when the
 * capture time is missing. It keeps only images whose album is listed in the config and loads each
 * one through the config's fetcher. Failed loads are dropped, and images that share an effective
 * timestamp are reduced to one.
 */
package unnamed

import android.os.Build
import android.provider.MediaStore
import android.content.ContentUris
import kotlinx.datetime.Instant

class ImageUriCollector(private val startTime: Instant, private val endTime: Instant, private val initialConfig: MapLocationComponent) {

    companion object {
        private val PROJECTION = arrayOf(
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.ImageColumns.DATE_ADDED,
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
        )

        /**
         * BETWEEN includes both ends. The fallback to date_added applies only when date_taken is
         * null or 0, so a photo taken outside the window is left out even if it was added inside
         * it.
         */
        private const val selectionColumns =
            "(${MediaStore.Images.ImageColumns.DATE_TAKEN} BETWEEN ? AND ?) OR ((${MediaStore.Images.ImageColumns.DATE_TAKEN} IS NULL OR ${MediaStore.Images.ImageColumns.DATE_TAKEN} = 0) AND ${MediaStore.Images.ImageColumns.DATE_ADDED} BETWEEN ? AND ?)"
    }

    suspend fun collect(): List<LoadedImage> {
        val uris = ArrayList<String>()

        val selection = selectionColumns
        // date_taken is in milliseconds, date_added in seconds
        val selectionArgs = arrayOf(startTime.epochMillis().toString(), endTime.epochMillis().toString()) + arrayOf(startTime.epochSeconds.toString(), endTime.epochSeconds.toString())

        // A null cursor skips the loop and yields an empty list. The use block closes the cursor
        // even if reading throws.
        initialConfig.source.value.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION, selection, selectionArgs, MediaStore.Images.ImageColumns.DATE_ADDED + " DESC")?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID)

            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)

                var contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)

                val albumName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME))
                if (albumName in initialConfig.feature) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // On API 29 and later the URI is switched to its original-media form. If
                        // that call throws, the plain URI is kept.
                        contentUri = runCatching {
                            MediaStore.setRequireOriginal(contentUri)
                        }.getOrNull() ?: contentUri
                    }

                    uris.add(contentUri.toString())
                }
            }
        }

        val fetcher = initialConfig.layerIds

        // distinctBy keeps the first image for each timestamp, and the order follows the query's
        // newest-added-first order.
        return uris.mapNotNull {
            fetcher.fetch(it).getOrNull()
        }.distinctBy { it.effectiveTimestamp }
    }
}
