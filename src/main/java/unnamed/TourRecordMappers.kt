/*
 * Maps stored data to the models the screens show: stored records with their relations into record
 * models, a tour entity into a list card item, and a list of sport characteristics into a hiking
 * summary. The three functions share no state and each builds new objects from its arguments; the
 * summary's texts come only from the formatter passed in.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.sentry.android.core.SentryLogcatAdapter
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType


object TourRecordMappers {

    /**
     * Keeps the input order and drops each record without a position, start or end, so the result
     * can be shorter than the input. Every element must be a RecordWithRelation, and a relation,
     * when present, is mapped through RelationMapper.
     */
    fun convertToRecords(list: List<*>): ArrayList<RecordModel> {
        // The capacity is only an upper bound, since incomplete records are skipped.
        val result: ArrayList<RecordModel> = ArrayList(list.size)
        for (item in list) {
            val entry = item as RecordWithRelation
            val record = entry.record
            val position = record.position
            var model: RecordModel? = null
            // Only complete records are converted
            if (position != null && record.startedAt != null && record.endedAt != null) {
                val relation = entry.relation
                val relationModel = if (relation != null) RelationMapper.toModel(relation) else null
                model = RecordModel(
                    record.id,
                    record.createdAt,
                    record.updatedAt,
                    record.location,
                    position,
                    record.startedAt,
                    record.endedAt,
                    record.isPublic,
                    relationModel,
                    record.title,
                    record.description,
                    record.imageUrl
                )
            }
            if (model != null) {
                result.add(model)
            }
        }
        return result
    }

    /**
     * Gaps get neutral values: a missing difficulty becomes 0, a missing title empty and a missing
     * descent 0L. Type, length, rating, ascent and duration pass through unchanged, and the two
     * fixed arguments before selected are null and false for every card.
     */
    fun toListItem(tour: TourEntity, selected: Boolean): TourCardItem {
        val id = tour.id
        val imageUrl = TourImages.imageUrl(tour)
        val previewUrl = imageUrl
            ?: StringJoins.wrapLong(tour.id, "https://www.tourapp.example/api/apps/touren/touren/", "/preview-landscape")
        // A secondary image is looked up only when the tour has its own image, so a card that
        // falls back to the id-based preview has none.
        val secondaryUrl = if (TourImages.imageUrl(tour) != null) TourImages.secondaryImageUrl(tour) else null
        val difficulty = tour.difficulty ?: 0
        val title = tour.title ?: ""
        val descent = tour.descent ?: 0L
        return TourCardItem(
            id,
            previewUrl,
            secondaryUrl,
            difficulty,
            title,
            tour.category,
            tour.length,
            tour.rating,
            tour.ascent,
            tour.duration,
            descent,
            null,
            false,
            selected
        )
    }

    /**
     * Returns null unless the hiking characteristics hold a distance trait whose value has an
     * amount above 0. For example, an amount of 0 yields null, while 12.5 yields a summary with
     * that distance, both raw and formatted.
     */
    fun buildHikingSummary(
        characteristics: List<*>,
        currentTime: String,
        formatter: UnitFormatter
    ): HikingSummary? {
        val hikingCharacteristics = Characteristics.forSport(characteristics, SportType.HIKING)
        val distanceTrait =
            SharedHelpers.firstInstanceOf(hikingCharacteristics, DistanceTrait::class.java) as DistanceTrait?
        if (distanceTrait != null) {
            val value = distanceTrait.value
            if (value != null) {
                val distance = value.amount.toFloat().takeIf { it > 0f }
                if (distance != null) {
                    val elevationTrait =
                        SharedHelpers.firstInstanceOf(hikingCharacteristics, ElevationTrait::class.java) as ElevationTrait?
                    val maxElevation = if (elevationTrait != null) elevationTrait.value else null
                    val gradientTrait =
                        SharedHelpers.firstInstanceOf(hikingCharacteristics, GradientTrait::class.java) as GradientTrait?
                    val maxGradient = if (gradientTrait != null) Rounding.toRoundedInt(gradientTrait.value) else 0
                    val durationTrait =
                        SharedHelpers.firstInstanceOf(hikingCharacteristics, DurationTrait::class.java) as DurationTrait?
                    val duration = if (durationTrait != null) Rounding.toRoundedInt(durationTrait.value) else 0
                    return HikingSummary(
                        currentTime,
                        distance,
                        formatter.formatDistance(distance),
                        maxElevation,
                        formatter.formatNumber(maxGradient),
                        formatter.formatNumber(duration)
                    )
                }
            }
        }
        return null
    }
}
