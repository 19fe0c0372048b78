/*
 * Transforms each incoming value for the user activity detail view model and passes the result to
 * one downstream collector, with the label picking one transformation per instance. Depending on
 * the label, the step filters records by user, loads tracks or records, checks elevation, fetches
 * a cover, resolves a location name, builds a photo summary or computes zone stats.
 */
package unnamed

import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel
import kotlin.math.abs
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards a value derived from each incoming value, depending on [label], to [downstream].
 */
internal class StepCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: `UserActivityDetailViewModel`,
    private val label: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (label.toInt()) {
            0 -> {
                val item = value as TrackRecord
                // Records whose userId differs are dropped, so nothing is emitted for them.
                if (item.userId == viewModel.userInfoProvider.`asPagingFlow`().VERSION_CODE()) downstream.emit(item)
            }

            1 -> {
                val item = value as TrackRecord
                downstream.emit(viewModel.activityRepository.loadTrack(item))
            }

            2 -> {
                // Suggest an elevation correction when any estimated value differs from the recorded one by more than 10 %.
                val triple = value as Triple<*, *, *>?
                val suggestion: ElevationSuggestionItem? = triple?.let { (first, second, third) ->
                    val activityId = (first as Number).toLong()
                    val sportTypeId = (second as Number).toLong()
                    val t = third as Track3
                    // A failed estimate yields no suggestion instead of throwing. Example: an
                    // estimated ascent of 560 against a recorded 500 gives abs(1 - 1.12) = 0.12,
                    // above 0.1, so the suggestion item is emitted.
                    viewModel.featureFlags.`estimateTrack`(activityId, sportTypeId.`sportTypeOf`())
                        .fold(
                            onSuccess = { estimated ->
                                val hasSignificantDiff = listOf(
                                    abs(1.0 - (estimated.altitudeMin * 1.0 / t.altitudeMin)),
                                    abs(1.0 - (estimated.altitudeMax * 1.0 / t.altitudeMax)),
                                    abs(1.0 - (estimated.ascent * 1.0 / t.ascent)),
                                    abs(1.0 - (estimated.descent * 1.0 / t.descent)),
                                ).any { it > 0.1 }
                                if (hasSignificantDiff) ElevationSuggestionItem else null
                            },
                            onFailure = { null },
                        )
                }
                // A null triple, or estimates within 10 % on all four measures, emits null.
                downstream.emit(suggestion)
            }

            3 -> {
                val item = value as TrackRecord?
                val cover = item?.userId?.let { viewModel.photoUploader.`fetchCover`(it) }
                // Null is emitted when the record or its userId is null.
                downstream.emit(cover)
            }

            4 -> downstream.emit(viewModel.`resolveLocationName`(value as TrackRecord))
            5 -> {
                val userActivity = value as TrackRecord
                // Private photos are included only when the screen arguments mark the activity
                // editable.
                downstream.emit(
                    viewModel.`buildPhotoSummary`(
                        userActivity = userActivity,
                        includePrivate = viewModel.screenArgs.`isEditable`,
                        isOwnActivity = userActivity.userId == viewModel.userInfoProvider.`asPagingFlow`().VERSION_CODE(),
                    ),
                )
            }

            // A failed load is emitted as null through getOrNull.
            6 -> downstream.emit(viewModel.activityRepository.loadById((value as Number).toLong()).getOrNull())
            else -> {
                val t = value as Track3
                // A null result from computeZoneStats is skipped, so nothing is emitted.
                viewModel.settingsStore.computeZoneStats(t)?.let { downstream.emit(it) }
            }
        }
    }
}
