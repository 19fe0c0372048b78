/*
 * Builds a yearly review for the signed-in user as an ordered list of card models and saves it in
 * the review storage under that year. generateReview reads the profile, a formatter snapshot, the
 * year's activities and per-segment visit counts, then derives totals, a sport breakdown,
 * randomized comparison sentences, a photo collection (placePhotos), activity highlights
 * (peakItems and peakItem) and an optional rank card. The companion score function gates the whole
 * review and is also used by eligibleActivities. storedReview, reviewCards, observeCards and clear
 * observe, wrap or clear what the storage holds rather than computing cards.
 */
package unnamed

import android.content.Context
import java.util.Locale
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Card provider whose constructor dependencies are used as named properties; cacheStore is both
 * the save target of generateReview and the source for the flow and clear overrides.
 */
class SummaryCardProvider(
    val context: Context,
    val trackRepository: ReviewTracks,
    val settingsStore: AuthenticationRepository,
    val locationFlow: UnitFormatterProvider,
    val nameResolver: SportNames,
    val formatters: DistanceFormatters,
    val photoFetcher: PlaceNames,
    val cacheStore: YearlyReviewStorage,
) : CardProvider {

    override suspend fun generateReview(year: Int) {
        // Without a profile nothing is generated or saved; the method just returns.
        val profile = settingsStore.session().profile.value ?: return
        val userId = profile.userId
        // The formatter is read once as a current value, so every card in one review uses the same
        // units even if the setting changes mid-run.
        val formatter = locationFlow.formatter().value
        // The order set by ReviewComparator decides which activities peakItems and placePhotos try
        // first.
        val activities = trackRepository.activitiesForYear(userId, year).sortedWith(ReviewComparator(this))
        val activityIds = activities.map { it.id }.toSet()
        // The segment flow yields pairs of activity and segment; only pairs whose activity belongs
        // to this year's list are kept, and each segment is counted once per pair, so a segment
        // visited on three activities maps to 3.
        val segmentCounts = trackRepository.segments(userId).first()
            .filter { activityIds.contains(it.first.id) }
            .map { it.second }
            .groupingBy { it }
            .eachCount()
        // Nothing to summarize unless at least one activity passes the score threshold.
        if (activities.all { score(it) < 0.0 }) return

        // Distance is summed as Double, so large yearly totals do not pass through Int arithmetic.
        val totalDistance = activities.sumOf { it.track.distanceMeter.toDouble() }
        val totalElevation = activities.sumOf { it.track.ascent }
        val totalDuration = activities.sumOf { it.track.durationInSec }
        // Activities without a calorie value add 0.
        val totalCalories = activities.sumOf { it.track.calories ?: 0 }
        // Display name wins, then full name, then username.
        val name = profile.displayName ?: profile.fullName ?: profile.username
        val avatarUrl = profile.avatarUrl
        val avatar = if (avatarUrl != null) HeavyImages.loadBitmap(context, avatarUrl) else null
        val profileCard = ProfileCard(name, avatar)

        // Activities without a tourTypeId are left out of the sport counts but still count toward
        // the overall totals.
        val sportCounts = activities.mapNotNull { it.tourTypeId }.groupingBy { it }.eachCount()
        // At most three sports are summarized, in the order chosen by ReviewComparator(19); each
        // sport's figures are summed from its own activities.
        val sports = sportCounts.entries.sortedWith(ReviewComparator(19)).take(3).map { (sportId, count) ->
            val sportActivities = activities.filter { it.tourTypeId == sportId }
            val sportName = nameResolver.sportName(sportId)
            val distance = sportActivities.sumOf { it.track.distanceMeter.toDouble() }.roundToInt()
            val elevation = sportActivities.sumOf { it.track.ascent }
            val duration = sportActivities.sumOf { it.track.durationInSec }
            SportSummary(
                sportId,
                sportName,
                count,
                formatter.formatDistance(distance),
                formatter.formatAscent(elevation),
                UnitFormatter.formatDuration(duration, true),
            )
        }
        val sportsCard = SportsCard(sports)

        val strings = formatters.context
        val decimal = formatters.decimalFormat
        val integer = formatters.integerFormat

        // Each card picks one comparison at random among those whose range contains the total.
        val marathons = totalDistance / 42195.0
        // Small ratios keep decimals and larger ones use the integer format: 84390 m gives 2.0
        // marathons in decimal form, while 500000 m gives about 11.85, printed as an integer.
        val marathonText = if (marathons < 10.0) decimal.format(marathons) else integer.format(marathons)
        // After shuffling, maxBy returns the first entry with the highest key, so a random
        // matching comparison wins; if no range accepts the total, every key is 0 and any of the
        // four can be chosen. For 20000 m, the third and fourth ranges can match, while the first
        // two start at 84390 and 300000.
        val distanceCard = YearlyReviewDistancePageModel(
            formatter.formatDistance(totalDistance),
            listOf(
                Comparison(strings.getString(2132017981, marathonText), ValueRange(84390.0, Double.MAX_VALUE)),
                Comparison(
                    strings.getString(2132017985, integer.format((totalDistance / 150000.0).roundToInt())),
                    ValueRange(300000.0, Double.MAX_VALUE),
                ),
                Comparison(
                    strings.getString(2132017975, integer.format((totalDistance / 3337.0).roundToInt())),
                    ValueRange(10000.0, Double.MAX_VALUE),
                ),
                Comparison(
                    strings.getString(2132017979, integer.format((totalDistance / 400.0).roundToInt())),
                    ValueRange(0.0, 25000.0),
                ),
            ).shuffled().maxBy { if (it.range.contains(totalDistance)) 1 else 0 }.text,
        )

        val elevation = totalElevation.toDouble()
        val everests = elevation / 8848.0
        // Same decimal-below-10 rule as the distance text: 5000 m of ascent gives about 0.57 and
        // is shown with decimals.
        val everestText = if (everests < 10.0) decimal.format(everests) else integer.format(everests)
        val elevationCard = ElevationCard(
            formatter.formatAscent(totalElevation),
            listOf(
                Comparison(strings.getString(2132017972, everestText), ValueRange(4424.0, Double.MAX_VALUE)),
                Comparison(
                    strings.getString(2132017978, integer.format((elevation / 2.8).roundToInt())),
                    ValueRange(10.0, 20000.0),
                ),
                Comparison(
                    strings.getString(2132017973, integer.format(elevation / 324.0)),
                    ValueRange(500.0, Double.MAX_VALUE),
                ),
                Comparison(
                    strings.getString(2132017974, integer.format((elevation / 0.5).roundToInt())),
                    ValueRange(0.0, 5000.0),
                ),
            ).shuffled().maxBy { if (it.range.contains(elevation)) 1 else 0 }.text,
        )

        // Duration is in seconds, so the ratios below compare the yearly time against fixed second
        // counts.
        val duration = totalDuration.toDouble()
        val longRatio = duration / 5400.0
        // Example for 3600 s: the long ratio is about 0.67 (decimal), the medium ratio is 20 and
        // the short ratio is 12 (both integer).
        val longText = if (longRatio < 10.0) decimal.format(longRatio) else integer.format(longRatio)
        val mediumRatio = duration / 180.0
        val mediumText = if (mediumRatio < 10.0) decimal.format(mediumRatio) else integer.format(mediumRatio)
        val shortRatio = duration / 300.0
        val shortText = if (shortRatio < 10.0) decimal.format(shortRatio) else integer.format(shortRatio)
        // For 3600 s, the first range starts at 5400 and cannot match, so the choice falls between
        // the medium and short comparisons.
        val durationCard = DurationCard(
            UnitFormatter.formatDuration(totalDuration, true),
            listOf(
                Comparison(strings.getString(2132017983, longText), ValueRange(5400.0, Double.MAX_VALUE)),
                Comparison(strings.getString(2132017984, mediumText), ValueRange(180.0, Double.MAX_VALUE)),
                Comparison(strings.getString(2132017976, shortText), ValueRange(0.0, Double.MAX_VALUE)),
            ).shuffled().maxBy { if (it.range.contains(duration)) 1 else 0 }.text,
        )

        // Uses the same shuffle-then-maxBy selection as the other cards; the value shown is the
        // raw calorie total with a kcal unit.
        val calories = totalCalories.toDouble()
        val caloriesCard = CaloriesCard(
            FormattedValue(totalCalories.toString(), "kcal"),
            listOf(
                Comparison(
                    strings.getString(2132017977, integer.format(calories / 500.0)),
                    ValueRange(1000.0, Double.MAX_VALUE),
                ),
                Comparison(
                    strings.getString(2132017982, integer.format(calories / 1000.0)),
                    ValueRange(2000.0, Double.MAX_VALUE),
                ),
                Comparison(
                    strings.getString(2132017980, integer.format(calories / 600.0)),
                    ValueRange(2000.0, Double.MAX_VALUE),
                ),
                Comparison(
                    strings.getString(2132017986, integer.format(calories / 300.0)),
                    ValueRange(0.0, Double.MAX_VALUE),
                ),
            ).shuffled().maxBy { if (it.range.contains(calories)) 1 else 0 }.text,
        )

        // Either a full photo collection or null; a null result leaves the photo card out of the
        // list.
        val photos = placePhotos(activities)
        // At most two highlight cards are produced, possibly none.
        val peaks = peakItems(activities, 2, formatter)

        // Each table pairs a yearly total with a percentage; the lower of the two results decides
        // whether a rank card appears.
        val elevationRank = PercentileTable.topPercent(
            listOf(
                2000.0 to 57.0,
                4000.0 to 46.0,
                6000.0 to 34.0,
                8000.0 to 27.0,
                10000.0 to 19.0,
                15000.0 to 8.0,
                20000.0 to 5.0,
            ),
            totalElevation.toDouble(),
        )
        val durationRank = PercentileTable.topPercent(
            listOf(
                15000.0 to 78.0,
                20000.0 to 72.0,
                25000.0 to 67.0,
                30000.0 to 63.0,
                35000.0 to 60.0,
                50000.0 to 53.0,
                85000.0 to 42.0,
                120000.0 to 36.0,
                162000.0 to 30.0,
                216000.0 to 25.0,
                416000.0 to 15.0,
            ),
            totalDuration.toDouble(),
        )
        // The rank card is built only when the better of the two ranks is 50 or below; its figures
        // reuse the yearly totals.
        val rankCard = if (min(elevationRank, durationRank) > 50) {
            null
        } else {
            RankCard(
                min(elevationRank, durationRank),
                formatter.formatDistance(totalDistance),
                formatter.formatAscent(totalElevation),
                UnitFormatter.formatDuration(totalDuration, true),
            )
        }

        // ifEmpty turns an empty list into null, so no segment card is built when no segment was
        // visited this year.
        val topSegments = segmentCounts.toList().sortedWith(ReviewComparator(17)).take(3).ifEmpty { null }
        val topSegmentsCard = topSegments?.let { rows ->
            val title = context.getString(2132020150)
            val subtitle = context.getString(2132020151)
            TopSegmentsCard(
                title,
                subtitle,
                rows.mapIndexed { index, (segment, _) ->
                    SegmentRow("#${index + 1} ${segment.name}", null, formatter.formatValue(segment.details.value ?: 0))
                },
            )
        }

        // Uses the same counts as the card above, ordered by a different comparator; these rows
        // also show each segment's visit count.
        val frequentSegments = segmentCounts.toList().sortedWith(ReviewComparator(18)).take(3).ifEmpty { null }
        val frequentSegmentsCard = frequentSegments?.let { rows ->
            val title = context.getString(2132020152)
            val subtitle = context.getString(2132020153)
            TopSegmentsCard(
                title,
                subtitle,
                rows.mapIndexed { index, (segment, count) ->
                    SegmentRow("#${index + 1} ${segment.name}", count, formatter.formatValue(segment.details.value ?: 0))
                },
            )
        }

        // Card order is fixed, and optional cards are skipped rather than replaced, so positions
        // shift when some are missing.
        val cards = buildList<Any> {
            add(profileCard)
            add(sportsCard)
            add(distanceCard)
            if (topSegmentsCard != null) add(topSegmentsCard)
            add(elevationCard)
            if (frequentSegmentsCard != null) add(frequentSegmentsCard)
            add(durationCard)
            add(caloriesCard)
            if (photos != null) add(photos)
            addAll(peaks)
            if (rankCard != null) add(rankCard)
        }
        // The whole list is saved under the year only after every card, including the image loads,
        // has finished.
        cacheStore.save(year, cards)
    }

    /**
     * Observes the storage entry keyed by the year as a string.
     */
    override fun storedReview(year: Int): Flow<Boolean> =
        StoredReviewFlow(StoreFlows.observeKey(cacheStore, year.toString()), 3)

    /**
     * Combines the profile flow from settingsStore with CardsTransform through
     * FlowTransforms.latest.
     */
    override fun observeCards(): Flow<List<Int>> =
        FlowTransforms.latest(ProfileFlows.of(settingsStore), CardsTransform(null, this, 2))

    override fun clear() {
        val storage = cacheStore
        // The clearing task is handed to CoroutineLaunch.launch on the storage's own scope, so
        // clear does not suspend and returns before the task runs.
        CoroutineLaunch.launch(storage.scope, null, null, block = ClearReviewsTask(storage, null, 24))
    }

    override fun reviewCards(year: Int): ReviewCardsFlow {
        val storage = cacheStore
        // Builds the same stored-review flow as storedReview and wraps it together with the
        // storage and year.
        val stored = StoredReviewFlow(StoreFlows.observeKey(storage, year.toString()), 3)
        return ReviewCardsFlow(stored, storage, year)
    }

    /**
     * Walks activities in order and takes at most one photo from each; any missing step (details,
     * media, a located photo, a place name, an image URL or a bitmap) skips that activity.
     */
    suspend fun placePhotos(activities: List<TrackRecord>): ThumbnailCollection? {
        val photos = ArrayList<Photo>()
        for (activity in activities) {
            val details = trackRepository.activity(ActivityKey(activity.id)).first() ?: continue
            val media = details.media?.ifEmpty { null } ?: continue
            // A located photo is picked at random, so repeated runs can yield different
            // thumbnails.
            val located = media.filter { it.location() != null }.randomOrNull() ?: continue
            val coordinates = located.location()!!
            // The place lookup uses the device's default language.
            val language = Locale.getDefault().language
            val place = photoFetcher.reverseGeocode(coordinates.latitude, coordinates.longitude, language) ?: continue
            val imageUrl = located.imageUrl ?: continue
            val bitmap = HeavyImages.loadBitmap(context, imageUrl) ?: continue
            photos.add(Photo(place.title, place.subtitle, bitmap))
            if (photos.size >= THUMBNAIL_COUNT) break
        }
        // Fewer than THUMBNAIL_COUNT photos yields null rather than a partial collection.
        if (photos.size < THUMBNAIL_COUNT) return null
        return ThumbnailCollection(photos)
    }

    suspend fun peakItems(
        activities: List<TrackRecord>,
        maxItems: Int,
        formatter: UnitFormatter,
    ): List<YearlyReviewPopularActivityPageModel> {
        // Activities for which peakItem returns null do not use up a slot or advance the position.
        val selected = ArrayList<YearlyReviewPopularActivityPageModel>()
        for (source in activities) {
            // The position pair is the 1-based slot and the total, so the second highlight of two
            // gets 2 to 2.
            val peakItem = peakItem(source, (selected.size + 1) to maxItems, formatter)
            if (peakItem != null) {
                selected.add(peakItem)
            }
            // Stops as soon as maxItems highlights exist, so later activities are never loaded.
            if (selected.size >= maxItems) return selected
        }
        return selected
    }

    /**
     * Keeps only activities with a positive score.
     */
    suspend fun eligibleActivities(userId: String, year: Int): List<TrackRecord> =
        trackRepository.activitiesForYear(userId, year).filter { score(it) > 0.0 }

    /**
     * Returns null when the activity lacks a sport, a title, any image URL or a loadable bitmap.
     */
    suspend fun peakItem(
        source: TrackRecord,
        position: Pair<Int, Int>,
        formatter: UnitFormatter,
    ): YearlyReviewPopularActivityPageModel? {
        val distance = formatter.formatDistance(source.track.distanceMeter)
        val elevation = formatter.formatAscent(source.track.ascent)
        val sportId = source.tourTypeId ?: return null
        val title = source.title ?: return null
        // The primary image URL is tried first, then the fallback URL.
        val photoUrl = ImageUrls.primaryImageUrl(source) ?: ImageUrls.fallbackImageUrl(source) ?: return null
        val bitmap = HeavyImages.loadBitmap(context, photoUrl) ?: return null
        return YearlyReviewPopularActivityPageModel(
            distance,
            elevation,
            sportId,
            title,
            bitmap,
            source.commentCount,
            source.likeCount,
            position,
        )
    }

    companion object {
        /**
         * The photo collection needs exactly this many photos to be created.
         */
        private const val THUMBNAIL_COUNT = 4
        private const val SELECTION_DURATION_SECONDS = 5 * 60
        private const val SELECTION_MIN_HEIGHT_METERS = 200.0F

        // Activities shorter than the minimum duration or distance get a strongly negative score.
        @JvmStatic
        fun score(activity: TrackRecord): Double {
            val stats = activity.track
            val seconds = stats.durationInSec
            // The score weights comments by 6 and likes by 4, adds 1 per photo and adds 1 per two
            // hours: 2 comments, 3 likes, 1 photo and 7200 s give 12 + 12 + 1 + 1.0 = 26.0. Under
            // 300 s or under 200 m, Int.MAX_VALUE is subtracted.
            return activity.commentCount * 6 + activity.likeCount * 4 + activity.photoCount +
                seconds / 60.0 / 60.0 / 2.0 -
                if (seconds.toDuration(DurationUnit.SECONDS) >= SELECTION_DURATION_SECONDS.toDuration(DurationUnit.SECONDS) &&
                    !(stats.distanceMeter < SELECTION_MIN_HEIGHT_METERS)
                ) 0 else Int.MAX_VALUE
        }
    }
}
