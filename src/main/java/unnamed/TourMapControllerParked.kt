/*
 * Holds several unrelated controllers in a single class. Each constructor writes a variant number
 * and fills the untyped slots first to eighth with its own parts. Each method casts the slots back
 * to the types its constructor stored, so a method works only on an instance built by the matching
 * constructor and otherwise fails on a cast. The gesture set feeds every touch event to all its
 * detectors; the favorites set adds, looks up, tracks and loads tours; the weather set writes
 * fetched locations into its stores; the webcam overlay set builds markers. The skyline set
 * matches horizon readings to a terrain profile and keeps its candidate, status, heading fix and
 * recent matches in slots between calls.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.location.LocationManager
import android.view.MotionEvent

import com.brinefen.shared.weather.impl.common.database.WeatherDatabase

import java.lang.reflect.Method
import java.util.Arrays

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn

import timber.log.Timber
/**
 * TourMapController's variants other than the location layout (variant 6, which the map controller builds):
 * the gesture detectors (1), the HTTP client pieces (2), the calendar styles (3), the skyline matcher (4, 5),
 * the weather store (8), the favorites (9), the overlays (7, 10) and the protobuf reflection (0), moved here
 * unchanged, as they stand on classes in no file; this file stays out of the build until they have them.
 */
open class TourMapControllerParked {
    /**
     * Gesture set: second holds the detector list that onTouchEvent walks, in the order the
     * detectors are added below. Each detector also sits in its own slot, built with this
     * controller as its second argument.
     */
    constructor(context: Context, applyDefaultThresholds: Boolean) {
        variant = 1
        val initialListeners = ArrayList<Any>()
        val listeners = ArrayList<Any>()
        first = listeners
        val detectors = ArrayList<BaseDetector>()
        second = detectors
        listeners.addAll(initialListeners)
        val rotationDetector = RotationDetector(context, this)
        fifth = rotationDetector
        val scaleDetector = ScaleDetector(context, this)
        fourth = scaleDetector
        val shoveDetector = ShoveDetector(context, this)
        sixth = shoveDetector
        val sidewaysShoveDetector = SidewaysShoveDetector(context, this)
        val multiFingerTapDetector = MultiFingerTapDetector(context, this)
        seventh = multiFingerTapDetector
        val moveDetector = MoveDetector(context, this)
        eighth = moveDetector
        val standardDetector = StandardDetector(context, this)
        third = standardDetector
        detectors.add(rotationDetector)
        detectors.add(scaleDetector)
        detectors.add(shoveDetector)
        detectors.add(sidewaysShoveDetector)
        detectors.add(multiFingerTapDetector)
        detectors.add(moveDetector)
        detectors.add(standardDetector)
        // The type checks are separate ifs, so a detector of several of these types receives every
        // matching setting in turn. Each dimension comes from the detector's own context
        // resources.
        if (applyDefaultThresholds) {
            for (detector in detectors) {
                if (detector is ProgressiveDetector) {
                    detector.threshold = detector.context.resources.getDimension(2131165887)
                }
                if (detector is ScaleDetector) {
                    detector.spanThreshold = detector.context.resources.getDimension(2131165884)
                }
                if (detector is ShoveDetector) {
                    detector.deltaThreshold = detector.context.resources.getDimension(2131165885)
                    detector.maxAngle = 20.0f
                }
                if (detector is SidewaysShoveDetector) {
                    detector.deltaThreshold = detector.context.resources.getDimension(2131165885)
                    detector.maxAngle = 20.0f
                }
                if (detector is MultiFingerTapDetector) {
                    detector.moveThreshold = detector.context.resources.getDimension(2131165883)
                    detector.timeThreshold = 150
                }
                if (detector is RotationDetector) {
                    detector.angleThreshold = 15.3f
                }
            }
        }
    }

    /**
     * Records the user action before adding the tour to the Tours category. Only a successful add
     * launches FavoriteTrackingTask on the application scope held in eighth, so tracking is not
     * tied to the caller's coroutine and never runs for a failed add. The Result is returned
     * unchanged.
     */
    suspend fun addFavorite(tourId: Long, origin: FavoriteOrigin): Result<Unit> {
        (fifth as UserActionTracker).record(UserAction.TourFavorite)
        val favorites = first as FavoritesRepository
        val result = favorites.addFavorite(tourId, FavoriteCategory.Tours)
        if (result.isSuccess) {
            CoroutineLaunch.launch(eighth as ApplicationScope, null, null, FavoriteTrackingTask(this, tourId, origin, null, 8.toByte()), 3)
        }
        return result
    }

    /**
     * Needs the webcam overlay set: second as map state, third as webcam repository. Below zoom 1
     * there is no overlay and no request. Otherwise the webcams in the camera bounds are loaded at
     * the zoom truncated to an integer, so 12.7 asks for 12. They become markers keyed by webcam
     * id, each with a WebcamSelection bound to this controller.
     */
    suspend fun loadWebcamOverlay(): MapOverlay? {
        val camera = (second as MapScreenState).cameraState().value as CameraSnapshot
        if (camera.zoom() < 1.0) {
            return null
        }
        val repository = third as WebcamRepository
        val webcams = repository.loadWebcams(camera.bounds, camera.zoom().toInt())
        val type = OverlayType.Webcam
        val markers = webcams.map { webcam ->
            MapMarker(webcam.id.toString(), 2131231697, webcam.position, WebcamSelection(this, webcam, 23.toByte()))
        }
        val dismissAction = OverlayDismissAction(this, 11.toByte())
        return MapOverlay("webcamOverlay", type, markers, dismissAction, 48)
    }

    /**
     * Every detector sees every event: the loop does not stop at the first one that handles it,
     * and the result is true if any did. A null event reaches no detector and gives false.
     */
    @Suppress("UNCHECKED_CAST")
    fun onTouchEvent(event: MotionEvent?): Boolean {
        var handled = false
        for (detector in second as ArrayList<BaseDetector>) {
            val detectorHandled: Boolean
            if (event == null) {
                detectorHandled = false
            } else {
                // Rotates the copies: the old previous copy is recycled, the current copy is
                // duplicated into previous and then recycled, so each detector owns at most two
                // obtained events.
                val previous = detector.previousEvent
                if (previous != null) {
                    previous.recycle()
                    detector.previousEvent = null
                }
                val current = detector.currentEvent
                if (current != null) {
                    detector.previousEvent = MotionEvent.obtain(current)
                    current.recycle()
                    detector.currentEvent = null
                }
                // The detector keeps its own copy, since the caller may recycle the event after
                // dispatch. The gesture duration runs from the down time: down at 1000 ms and this
                // event at 1350 ms gives 350.
                val obtained = MotionEvent.obtain(event)
                detector.currentEvent = obtained
                detector.gestureDuration = obtained.eventTime - obtained.downTime
                // analyzeEvent gets the caller's event, not the copy.
                detectorHandled = detector.analyzeEvent(event)
            }
            if (detectorHandled) {
                handled = true
            }
        }
        return handled
    }

    /**
     * Sends tour_favorite with the tour id always, and with the type name, import reference and
     * source only when known. A loaded tour whose type id is missing from the type map, or has no
     * name, is reported as unknown. A tour that cannot be loaded sends no type at all and is not
     * recorded as a FAVORITE interaction.
     */
    suspend fun trackFavorite(tourId: Long, source: String?) {
        val tour = loadTour(tourId)
        val analytics = third as AnalyticsTracker
        val tourType: String? = if (tour != null) {
            (seventh as TourTypeRepository).types()[tour.typeId]?.name ?: "unknown"
        } else {
            null
        }
        val importReference = tour?.importReference
        val properties = buildMap<String, Any> {
            put("tour_id", tourId)
            if (tourType != null) {
                put("tour_type", tourType)
            }
            if (importReference != null) {
                put("import_reference", importReference)
            }
            if (source != null) {
                put("source", source)
            }
        }
        analytics.track(AnalyticsEvent("tour_favorite", properties))
        if (tour == null) {
            return
        }
        val recorder = fourth as TourInteractionRecorder
        recorder.record(TourInteraction.FAVORITE, tour)
    }

    /**
     * The repository's cache is asked first and the server only on a miss; a failed fetch, or one
     * without a response, yields null rather than an error.
     */
    suspend fun loadTour(tourId: Long): Tour? {
        val tours = sixth as TourRepository
        val cached = tours.getCachedTours(listOf(tourId))
        val cachedTour = cached.values.firstOrNull()
        if (cachedTour != null) {
            return cachedTour
        }
        val result = tours.fetchTour(tourId)
        val response = result.getOrNull()
        if (response != null) {
            return response.tour
        }
        return null
    }

    /**
     * Null or empty input writes nothing. Otherwise summaries are upserted first, then full
     * location entities. After that, each location's daily forecasts, hourly values, warnings,
     * snow reports and current weather are written, keyed by its trimmed id.
     */
    suspend fun saveLocations(locations: List<WeatherLocation>?) {
        if (locations == null || locations.isEmpty()) {
            return
        }
        val summaryDao = second as LocationSummaryDao
        val summaries = locations.map { location ->
            val geo = location.geo
            // Coordinates are stored as text and are null when the location has no geo object or
            // no point.
            val latitude = geo?.point?.let { it.latitude.toString() }
            val longitude = geo?.point?.let { it.longitude.toString() }
            LocationSummaryEntity(
                location.id, location.name, location.region.id, location.altitude,
                location.coordinateX, location.coordinateY, null, latitude, longitude
            )
        }
        summaryDao.upsert(summaries)
        val entities = locations.map { location ->
            val region = location.region
            val source = location.source
            val geo = location.geo
            // Each entity is stamped with the clock's time in epoch milliseconds at the moment it
            // is mapped.
            LocationEntity(
                location.id.trim(), location.altitude, location.name, location.country.id,
                RegionEntity(region.id, region.name),
                if (source != null) LocationSourceEntity(source.provider, source.reference) else null,
                location.coordinateX, location.coordinateY,
                if (geo != null) GeoEntity(geo.point.latitude, geo.point.longitude) else null,
                location.timeZone, location.isFavorite, ClockProvider.instance.now().toEpochMillis()
            )
        }
        val locationDao = first as LocationDao
        locationDao.upsert(entities)
        for (location in locations) {
            val id = location.id.trim()
            val forecastStore = fifth as ForecastStore
            val forecasts = location.daily.map { day ->
                val temperature = day.temperature
                val precipitation = day.precipitation
                val wind = day.wind
                // A present precipitation probability becomes a Float and a missing one stays
                // null. The snow line altitude is truncated to an Int, so 1450.8 gives 1450.
                ForecastEntity(
                    0L, id, day.dayOffset, WeatherMappers.toCondition(day.conditionCode),
                    temperature.min, temperature.max,
                    precipitation.amount, precipitation.probability?.toFloat(), precipitation.snow,
                    day.sunshine.hours, wind.speed, wind.direction, day.uv.index,
                    day.snowLine.altitude?.toInt(), temperature.feelsLikeMin, temperature.feelsLikeMax
                )
            }
            forecastStore.dao.replace(id, forecasts)
            (fourth as HourlyForecastStore).replace(id, location.hourly)
            (sixth as WarningStore).replace(id, location.warnings)
            (seventh as SnowReportStore).replace(id, location.snowReports)
            val currentStore = third as CurrentWeatherStore
            val current = location.current
            val temperature = current.temperature
            val wind = current.wind
            val currentWeather = CurrentWeatherEntity(
                id,
                WeatherMappers.toCondition(current.conditionCode),
                TemperatureEntity(temperature.min, temperature.max, temperature.mean, temperature.feelsLikeMin, temperature.feelsLikeMax),
                WindEntity(wind.speed, wind.gusts, wind.direction)
            )
            currentStore.dao.upsert(currentWeather)
        }
    }

    /**
     * Returns FavoriteAlreadyExists without adding or tracking when the lookup already lists the
     * tour under Tours. Otherwise it adds the tour through addFavorite and turns the Result into
     * FavoriteAdded, or into a logged FavoriteFailed that carries the error.
     */
    suspend fun addToFavorites(tourId: Long, origin: FavoriteOrigin): Any {
        val lookup = second as FavoriteLookup
        if (lookup.isFavorite(tourId, FavoriteCategory.Tours)) {
            return FavoriteAlreadyExists
        }
        val result = addFavorite(tourId, origin)
        val error = result.exceptionOrNull()
        if (error == null) {
            return FavoriteAdded
        }
        Timber.Forest.w(error, "Unable to add tour to favorites")
        return FavoriteFailed(error)
    }

    /**
     * Estimates the compass heading by matching measured horizon elevations to the terrain profile
     * in four steps. Recent readings become per-bin medians. A coarse cost scan over the circle
     * follows, then a fine refine of up to five separated minima. Iteratively reweighted least
     * squares then fits heading offset, elevation shift and tilt, and the result is gated into a
     * MatchStatus. The candidate goes to fifth and the status to sixth. An accepted heading that
     * stays stable over the recent matches becomes a HeadingFix in seventh.
     */
    @Suppress("UNCHECKED_CAST")
    fun matchSkyline(profile: SkylineProfile, prior: HeadingPrior?, scale: Double, timestamp: Long): MatchStatus {
        val recent = eighth as ArrayDeque<MatchCandidate>
        val peakAngles = profile.peakAngles
        val peakOffsets = profile.peakOffsets
        val matcher = second as SkylineMatcher
        val sample = matcher.sample
        val buffer = third as SampleBuffer
        val weights = buffer.weights
        val medians = buffer.medians
        val bins = buffer.bins
        val sorted = buffer.sorted
        val values = buffer.scratch
        val readings = buffer.readings
        val confidences = buffer.scratchConfidences
        var count = 0
        // Reduce the recent readings of every 0.1 degree bin to a median and a weight.
        for (bin in 0 until 3600) {
            var n = 0
            // Each bin owns six reading slots at bin * 6 + slot, so bin 12 reads indices 72 to 77.
            // A slot counts only if it holds a number and its timestamp is no older than
            // SampleBuffer.maxAge at the given time.
            for (slot in 0 until 6) {
                val index = bin * 6 + slot
                if (!readings[index].isNaN() && timestamp - buffer.timestamps[index] <= SampleBuffer.maxAge.inWholeMilliseconds) {
                    values[n] = readings[index]
                    confidences[n] = buffer.confidences[index]
                    n++
                }
            }
            if (n != 0) {
                System.arraycopy(values, 0, sorted, 0, n)
                Arrays.sort(sorted, 0, n)
                // For an even count this takes the upper median: with n = 4 it is sorted[2].
                val median = sorted[n / 2]
                var agreeing = 0.0f
                var total = 0.0f
                for (k in 0 until n) {
                    total += confidences[k]
                    // Readings within 0.3 of the median agree. The weight is the agreeing share of
                    // confidence times the agreeing confidence per reading. For example,
                    // confidences 1, 1 and 0.5, with the 0.5 reading off the median, give 2 / 2.5
                    // × 2 / 3 ≈ 0.53.
                    if (abs(values[k] - median) <= 0.3) {
                        agreeing += confidences[k]
                    }
                }
                // Only bins with readings are kept, in rising bin order, which the coarse grouping
                // below relies on.
                bins[count] = bin
                medians[count] = median
                val agreeRatio = agreeing / n
                // The floor keeps the division finite when every confidence is zero.
                if (total < 1e-06f) {
                    total = 1e-06f
                }
                weights[count] = agreeing / total * agreeRatio
                count++
            }
        }
        val binIndices = bins.copyOf(count)
        val binMedians = medians.copyOf(count)
        val binWeights = weights.copyOf(count)
        val fine = SkylineSamples(binIndices, binMedians, binWeights, 24.toByte())
        val separation = SkylineMatcher.minSeparation
        val candidate: MatchCandidate? = run compute@{
            // No usable bin gives no candidate, and that becomes NO_MATCH.
            if (binIndices.isEmpty()) {
                return@compute null
            }
            // Coarse pass over 0.5 degree steps.
            val coarseBins = IntArray(720)
            val coarseMedians = FloatArray(720)
            val coarseWeights = FloatArray(720)
            val group = FloatArray(5)
            var coarseCount = 0
            var position = 0
            while (position < binIndices.size) {
                // Five fine bins form one 0.5 degree coarse bin placed at its centre: fine bins 10
                // to 14 become index 12. The coarse value is the upper median of the fine medians,
                // and the coarse weight is the sum of their weights.
                val coarseBin = binIndices[position] / 5
                val start = position
                var weightSum = 0.0
                while (position < binIndices.size && binIndices[position] / 5 == coarseBin) {
                    group[position - start] = binMedians[position]
                    weightSum += binWeights[position].toDouble()
                    position++
                }
                val groupSize = position - start
                Arrays.sort(group, 0, groupSize)
                coarseBins[coarseCount] = coarseBin * 5 + 2
                coarseMedians[coarseCount] = group[groupSize / 2]
                coarseWeights[coarseCount] = weightSum.toFloat()
                coarseCount++
            }
            val coarse = SkylineSamples(
                coarseBins.copyOf(coarseCount), coarseMedians.copyOf(coarseCount), coarseWeights.copyOf(coarseCount), 24.toByte()
            )
            val costs = DoubleArray(720)
            for (k in 0 until 720) {
                // Scores each of the 720 coarse headings, 5 fine bins apart, with 5 as the last
                // argument; lower cost is better in every pick below.
                costs[k] = matcher.score(coarse, profile, k * 5, scale, 5).cost
            }
            // Keeps the local minima of the circular cost list, where index 0 neighbours 719. The
            // abs check drops infinite and NaN costs. Ties count, so a flat run yields several
            // minima.
            val minima = (0..719).filter { index ->
                abs(costs[index]) <= Double.MAX_VALUE
                        && costs[index] <= costs[(index - 1).mod(720)]
                        && costs[index] <= costs[(index + 1).mod(720)]
            }
            val peaks = ArrayList<Int>()
            // Walks the minima in the order of CostComparison and keeps at most five headings.
            // Each kept heading lies more than minSeparation fine bins around the circle from
            // every heading already kept; headings 10 and 3590, for example, are 20 apart.
            for (index in minima.sortedWith(CostComparison(CostComparison(costs, 2.toByte()), 3.toByte()))) {
                if (peaks.size == 5) {
                    break
                }
                val heading = index * 5
                if (peaks.all { other ->
                        val difference = (other - heading).mod(3600)
                        min(difference, 3600 - difference) > separation
                    }) {
                    peaks.add(heading)
                }
            }
            // Refine each coarse peak at full resolution.
            val scores = peaks.map { heading ->
                (heading - 10..heading + 10).map { matcher.score(fine, profile, it, scale, 7) }.minBy { it.cost }
            }
            val best = scores.minByOrNull { it.cost } ?: return@compute null
            val bestCost = best.cost
            val bestHeading = best.heading
            // The runner-up is the best refined peak far enough from the winner. With none, it is
            // infinite, which makes the cost ratio infinite, and the margin too while any weight
            // is present.
            val secondCost = scores.filter { score ->
                val difference = (score.heading - bestHeading).mod(3600)
                min(difference, 3600 - difference) > separation
            }.minOfOrNull { it.cost } ?: Double.POSITIVE_INFINITY
            val leftCost = matcher.score(fine, profile, bestHeading - 1, scale, 7).cost
            val rightCost = matcher.score(fine, profile, bestHeading + 1, scale, 7).cost
            // A parabola through the costs one bin either side gives a sub-bin offset, clamped to
            // half a bin. Costs 4, 3 and 6 give curvature 4 and offset (4 − 6) / 8 = −0.25. It is
            // used only when both neighbours are finite and the curvature is positive.
            val curvature = leftCost - 2.0 * bestCost + rightCost
            val subBin = if (abs(leftCost) <= Double.MAX_VALUE && abs(rightCost) <= Double.MAX_VALUE && curvature > 0.0)
                NumberHelpers.clamp((leftCost - rightCost) / (curvature * 2.0), -0.5, 0.5) else 0.0
            val solver = matcher.solver
            val rhs = solver.vector as DoubleArray
            val normal = solver.matrix as Array<DoubleArray>
            val stats = matcher.stats
            var offset = bestHeading + subBin
            var shift = best.offset
            var tilt = best.tilt
            // The fit starts from the offset in fine bins and the shift and tilt of the best
            // refined score. The starting variance is 0.0225, which is 0.15 squared, and the
            // variance floor is 0.0025, which is 0.05 squared.
            val invScaleSquared = 1.0 / (scale * scale)
            var variance = 0.0225
            var iteration = 0
            var floorVariance = 0.0025000000000000005
            // Iteratively reweighted least squares over heading offset, elevation shift and tilt.
            while (true) {
                floorVariance = 0.0025000000000000005
                // Runs six passes: the first five solve and step the parameters, and the sixth
                // only rebuilds the normal equations and statistics that the covariance and
                // figures below read.
                if (iteration >= 6) {
                    break
                }
                // The weight scale uses the last variance but never less than the floor: a
                // variance of 0.01 gives 1 / (0.01 × 10) = 10.
                if (!(variance < 0.0025000000000000005)) {
                    floorVariance = variance
                }
                val weightScale = 1.0 / (floorVariance * 10.0)
                for (row in normal) {
                    ArrayHelpers.clear(row)
                }
                ArrayHelpers.clear(rhs)
                // Priors pull the shift toward zero with unit weight and the tilt with weight 1 /
                // scale², entered in both the matrix and the right-hand side.
                normal[1][1] = 1.0
                normal[2][2] = invScaleSquared
                rhs[1] = -1.0 * shift
                rhs[2] = -invScaleSquared * tilt
                stats.totalWeight = 0.0
                stats.inlierWeight = 0.0
                stats.residualSum = 0.0
                stats.inlierCount = 0
                // Statistics are reset each pass, so after the loop they describe only the final
                // parameters.
                stats.profileCount = 0
                stats.elevationSum = 0.0
                stats.elevationSquareSum = 0.0
                for (s in binIndices.indices) {
                    val weight = binWeights[s].toDouble()
                    stats.totalWeight += weight
                    // Each bin is projected onto the profile at bin plus offset, and the elevation
                    // is interpolated between the two neighbouring profile bins, wrapping at 3600.
                    // Position 3599.4 reads bins 3599 and 0 with fraction 0.4.
                    val binPosition = binIndices[s] + offset
                    val residualBase = binMedians[s] - shift
                    val lower = floor(binPosition).toInt()
                    val fraction = binPosition - lower
                    val lowerBin = lower.mod(3600)
                    var upperBin = (lower + 1).mod(3600)
                    val elevations = profile.elevations
                    val lowElevation = elevations[lowerBin]
                    val highElevation = elevations[upperBin]
                    // A bin whose profile neighbours are NaN adds only to the total weight.
                    if (!lowElevation.isNaN() && !highElevation.isNaN()) {
                        val slope = (highElevation - lowElevation).toDouble()
                        val elevation = slope * fraction + lowElevation
                        val distances = profile.distances
                        val lowDistance = distances[lowerBin]
                        var distance = distances[upperBin] * fraction + (1.0 - fraction) * lowDistance
                        val cosine = cos(Math.toRadians(elevation))
                        // Sensitivity is cos² of the elevation, times degrees per radian, over the
                        // distance floored at 50, so tilt counts more for nearer terrain.
                        // Elevation 0 at distance 100 gives 0.573.
                        val sensitivityNumerator = cosine * cosine * 57.29577951308232
                        var peakMinDistance = 50.0
                        if (distance < 50.0) {
                            distance = 50.0
                        }
                        val sensitivity = sensitivityNumerator / distance
                        var bestResidual = abs(sensitivity * tilt + (residualBase - elevation))
                        // Peaks are looked up at the nearer of the two bins. A peak replaces the
                        // interpolated profile only if its residual plus a 0.12 penalty is
                        // smaller.
                        if (fraction < 0.5) {
                            upperBin = lowerBin
                        }
                        // peakOffsets holds start indices: the peaks of bin b lie from
                        // peakOffsets[b] up to peakOffsets[b + 1].
                        val peakCount = peakOffsets[upperBin + 1] - peakOffsets[upperBin]
                        var bestPeak = -1
                        for (p in 0 until peakCount) {
                            val base = peakOffsets[upperBin]
                            val peakAngle = peakAngles[base + p]
                            val residual = abs(profile.peakSlopes[base + p] * tilt + (residualBase - peakAngle)) + 0.12
                            if (residual < bestResidual) {
                                bestResidual = residual
                                bestPeak = p
                            }
                        }
                        // The chosen reference is written into the matcher's shared sample. A peak
                        // has zero slope, so it adds nothing to the heading gradient.
                        if (bestPeak < 0) {
                            sample.elevation = elevation
                            sample.slope = slope
                            sample.sensitivity = sensitivity
                            sample.fromProfile = true
                        } else {
                            val base = peakOffsets[upperBin]
                            val peakElevation = peakAngles[base + bestPeak].toDouble()
                            val peakDistance = profile.peakDistances[base + bestPeak].toDouble()
                            val peakCosine = cos(Math.toRadians(peakElevation))
                            val peakNumerator = peakCosine * peakCosine * 57.29577951308232
                            if (!(peakDistance < 50.0)) {
                                peakMinDistance = peakDistance
                            }
                            val peakSensitivity = peakNumerator / peakMinDistance
                            sample.elevation = peakElevation
                            sample.slope = 0.0
                            sample.sensitivity = peakSensitivity
                            sample.fromProfile = false
                        }
                        val predicted = sample.elevation + shift - sample.sensitivity * tilt
                        val residual = binMedians[s] - predicted
                        // Residuals within 0.5 are inliers; they feed the weighted residual sum
                        // from which the variance is taken.
                        if (abs(residual) <= 0.5) {
                            stats.inlierWeight += weight
                            stats.inlierCount++
                            stats.residualSum = Arithmetic.multiplyAdd(weight, residual, residual, stats.residualSum)
                        }
                        // Only bins referenced to the profile, not to a peak, enter the elevation
                        // mean and spread.
                        if (sample.fromProfile) {
                            stats.profileCount++
                            val previousSum = stats.elevationSum
                            val sampleElevation = sample.elevation
                            val weighted = weight * sampleElevation
                            stats.elevationSum = previousSum + weighted
                            stats.elevationSquareSum = weighted * sampleElevation + stats.elevationSquareSum
                        }
                        val robustWeight: Double
                        // Tukey biweight with cutoff 0.5: residual 0.25 gives (1 − 0.25)² =
                        // 0.5625. Beyond 0.5 the bin drops out of the step.
                        if (abs(residual) <= 0.5) {
                            val ratio = residual / 0.5
                            val falloff = 1.0 - ratio * ratio
                            robustWeight = falloff * falloff
                        } else {
                            robustWeight = 0.0
                        }
                        val effectiveWeight = robustWeight * weight * weightScale
                        // Accumulates the weighted normal matrix and right-hand side for the
                        // gradient (slope, 1, −sensitivity) over offset, shift and tilt.
                        if (effectiveWeight != 0.0) {
                            val slopeTerm = sample.slope
                            val negativeSensitivity = -sample.sensitivity
                            val gradient = solver.gradient as DoubleArray
                            gradient[0] = slopeTerm
                            gradient[1] = 1.0
                            gradient[2] = negativeSensitivity
                            for (r in 0 until 3) {
                                val previous = rhs[r]
                                rhs[r] = Arithmetic.multiplyAdd(effectiveWeight, gradient[r], residual, previous)
                                for (c in 0 until 3) {
                                    val row = normal[r]
                                    val cell = row[c]
                                    row[c] = gradient[r] * effectiveWeight * gradient[c] + cell
                                }
                            }
                        }
                    }
                }
                val inlierWeight = stats.inlierWeight
                // With no inliers the previous variance is kept.
                if (inlierWeight > 0.0) {
                    variance = stats.residualSum / inlierWeight
                }
                if (iteration < 5) {
                    // When invert gives null, the match ends with no candidate instead of taking a
                    // step.
                    val inverse = Matrices.invert(normal)
                    val step: DoubleArray? = if (inverse == null) {
                        null
                    } else {
                        DoubleArray(3) { r -> (0..2).sumOf { c -> inverse[r][c] * rhs[c] } }
                    }
                    if (step == null) {
                        return@compute null
                    }
                    // The step's entries follow the gradient's layout: offset, shift, tilt.
                    offset += step[0]
                    shift += step[1]
                    tilt += step[2]
                }
                iteration++
            }
            // The inverse of the last normal matrix serves as covariance; its first diagonal entry
            // is the offset variance in fine bins squared.
            val covariance = Matrices.invert(normal) ?: return@compute null
            val totalWeight = stats.totalWeight
            var safeWeight = 1e-09
            if (!(totalWeight < 1e-09)) {
                safeWeight = totalWeight
            }
            val meanElevation = stats.elevationSum / safeWeight
            // The offset is counted in 0.1 degree bins, so 1234.6 becomes 123.46 degrees before
            // normalizing.
            val heading = Angles.normalize(offset * 0.1)
            val headingVariance = covariance[0][0]
            val headingError = sqrt(if (headingVariance < 0.0) 0.0 else headingVariance) * 0.1
            // The cost ratio divides by at least 0.0001. The margin scales the cost gap by the
            // total weight over 20 times the variance floored at 0.0025. A gap of 0.5, weight 40
            // and variance 0.01 give 0.5 × 40 / 0.2 = 100.
            val costRatio = secondCost / (if (!(bestCost < 0.0001)) bestCost else 0.0001)
            val margin = (secondCost - bestCost) * totalWeight /
                    ((if (!(variance < 0.0025000000000000005)) variance else floorVariance) * 2.0 * 10.0)
            val inlierFraction = if (totalWeight > 0.0) stats.inlierWeight / totalWeight else 0.0
            val inlierCount = stats.inlierCount
            // The RMS error is infinite when there are no inliers.
            val rmsError = if (stats.inlierWeight > 0.0) sqrt(variance) else Double.POSITIVE_INFINITY
            val profileMatches = stats.profileCount
            // Covered share of the horizon, from the longest run of empty bins.
            val coverage: Double
            if (binIndices.isNotEmpty()) {
                val covered = BooleanArray(3600)
                for (bin in binIndices) {
                    covered[bin] = true
                }
                var gap = 0
                var longestGap = 0
                // Walks the circle twice, so a gap that wraps past bin 3599 is measured whole.
                // Coverage is the remainder in degrees: bins 0 to 1199 filled leave a 2400-bin gap
                // and 120 degrees.
                for (k in 0 until 7200) {
                    if (covered[k % 3600]) {
                        gap = 0
                    } else {
                        gap++
                        longestGap = max(longestGap, gap)
                    }
                    if (longestGap >= 3600) {
                        break
                    }
                }
                coverage = (3600 - min(longestGap, 3600)) * 0.1
            } else {
                coverage = 0.0
            }
            // Weighted spread of the profile elevations; a negative result from rounding is
            // clipped to zero.
            val elevationVariance = stats.elevationSquareSum / safeWeight - meanElevation * meanElevation
            val elevationSpread = sqrt(if (elevationVariance < 0.0) 0.0 else elevationVariance)
            MatchCandidate(
                heading, headingError, shift, costRatio, margin, inlierFraction,
                inlierCount, rmsError, profileMatches, coverage, elevationSpread
            )
        }
        // fifth holds the latest candidate even when it is later rejected, and null when there is
        // none.
        fifth = candidate
        val status: MatchStatus
        if (candidate == null) {
            status = MatchStatus.NO_MATCH
        } else {
            val heading = candidate.heading
            val margin = candidate.margin
            // Gates apply in order, and the first that fails names the status. A match needs at
            // least 100 inliers and 12 degrees of coverage, an RMS error of at most 0.25, an
            // offset of at most 1 in size and a margin of 10. It also needs a spread of at least
            // 0.4 and a heading error of at most 0.3.
            status = if (candidate.inlierCount >= 100 && !(candidate.coverage < 12.0)) {
                if (candidate.rmsError > 0.25) {
                    MatchStatus.POOR_FIT
                } else if (abs(candidate.offset) > 1.0) {
                    MatchStatus.TILTED
                } else if (margin < 10.0) {
                    MatchStatus.AMBIGUOUS
                } else if (!(candidate.elevationSpread < 0.4) && !(candidate.headingError > 0.3)) {
                    // With a prior, a heading further from it than twice its spread plus 5 is
                    // RULED_OUT; a spread of 10 allows 25. Inside the prior, a margin under 20
                    // stays AMBIGUOUS.
                    if (prior != null && abs(Angles.normalize(heading - prior.heading)) > prior.spread * 2.0 + 5.0) {
                        MatchStatus.RULED_OUT
                    } else if (prior != null && prior.contains(heading) && margin < 20.0) {
                        MatchStatus.AMBIGUOUS
                    } else {
                        MatchStatus.ACCEPTED
                    }
                } else {
                    MatchStatus.FLAT_HORIZON
                }
            } else {
                MatchStatus.TOO_LITTLE_SKYLINE
            }
        }
        sixth = status
        if (status == MatchStatus.ACCEPTED) {
            val accepted = candidate!!
            val heading = accepted.heading
            recent.addLast(accepted)
            // The recent window keeps five matches when the heading lies within the prior and
            // three otherwise, dropping the oldest first.
            val limit = if (prior != null && prior.contains(heading)) 5 else 3
            var size: Int
            while (true) {
                size = recent.size
                if (size <= limit) {
                    break
                }
                recent.removeFirst()
            }
            // Accept only once the last matches agree on the heading.
            val stable = size == limit
                    && (recent.isEmpty() || recent.all { abs(Angles.normalize(it.heading - heading)) <= 0.25 })
            // The window must be full and every match in it must lie within 0.25 of the new
            // heading; recent headings 90.1, 90.2 and 90.3 pass. A full window that does not agree
            // gives UNSTABLE and no fix.
            sixth = if (stable) MatchStatus.ACCEPTED else MatchStatus.UNSTABLE
            if (stable) {
                // The fix's error combines the heading error with 0.7 times the RMS error in
                // quadrature: 0.2 and 0.3 give hypot(0.2, 0.21) ≈ 0.29.
                seventh = HeadingFix(accepted.heading, hypot(accepted.headingError, accepted.rmsError * 0.7), accepted.profileMatches, timestamp)
            }
        } else {
            // Any status other than ACCEPTED clears the window, so stability has to be rebuilt
            // from the start.
            recent.clear()
        }
        return sixth as MatchStatus
    }

    /**
     * Weather set: the slots hold the location and summary daos, then the current, hourly, daily,
     * warning and snow report stores, then the database, in the places saveLocations casts them
     * from.
     */
    constructor(
        locationDao: LocationDao,
        summaryDao: LocationSummaryDao,
        currentStore: CurrentWeatherStore,
        hourlyStore: HourlyForecastStore,
        forecastStore: ForecastStore,
        warningStore: WarningStore,
        snowReportStore: SnowReportStore,
        database: WeatherDatabase
    ) {
        variant = 8
        first = locationDao
        second = summaryDao
        third = currentStore
        fourth = hourlyStore
        fifth = forecastStore
        sixth = warningStore
        seventh = snowReportStore
        eighth = database
    }

    /**
     * Network set: the first four slots keep the given context, config, token store and
     * environment. The rest are built here: two io.sentry.okhttp objects, the first from a list of
     * three io.sentry values, then device details and a request counter.
     */
    constructor(context: Context, networkConfig: NetworkConfig, tokenStore: AuthTokenStore, environment: AppEnvironment) {
        variant = 2
        first = context
        second = networkConfig
        third = tokenStore
        fourth = environment
        val failedRequestRanges = listOf(io.sentry.s0(), io.sentry.s0(404, 409), io.sentry.s0(411, 501))
        fifth = io.sentry.okhttp.h(failedRequestRanges)
        sixth = io.sentry.okhttp.e()
        seventh = DeviceDetails(context)
        eighth = RequestCounter()
    }

    /**
     * Webcam overlay set: one MutableStateFlow sits in both sixth and seventh, so both slots share
     * the same overlay list. The refresh task, bound to this controller, is started on scope only
     * after every slot is set.
     */
    constructor(
        scope: CoroutineScope,
        mapState: MapScreenState,
        overlaySettings: OverlaySettingsRepository,
        webcams: WebcamRepository,
        primaryOverlays: OverlayRepository,
        secondaryOverlays: OverlayRepository
    ) {
        variant = 10
        first = scope
        second = mapState
        third = webcams
        fourth = primaryOverlays
        fifth = secondaryOverlays
        val overlays = MutableStateFlow(emptyList<Any>())
        sixth = overlays
        seventh = overlays
        val enabledOverlays = overlaySettings.enabledOverlays()
        eighth = OverlayToggleFlow(enabledOverlays, 21.toByte())
        CoroutineLaunch.launch(scope, null, null, WebcamRefreshTask(this, null, 22.toByte()), 3)
    }

    /**
     * Activity overlay set: the settings and both overlay repositories come from
     * OverlayEntryPoint. A combined flow of overlay changes and map selection runs
     * OverlayStateUpdate on scope for as long as the scope lives.
     */
    constructor(scope: CoroutineScope, mapState: MapScreenState, activity: Activity) {
        variant = 7
        first = scope
        second = mapState
        val overlaySettings = EntryPointLookup.get(activity, OverlayEntryPoint::class.java).overlaySettings()
        third = overlaySettings
        fourth = EntryPointLookup.get(activity, OverlayEntryPoint::class.java).primaryOverlays()
        fifth = EntryPointLookup.get(activity, OverlayEntryPoint::class.java).secondaryOverlays()
        val overlays = MutableStateFlow(emptyList<Any>())
        sixth = overlays
        seventh = overlays
        val enabledOverlays = overlaySettings.enabledOverlays()
        val overlayChanges = OverlayChangeFlow(enabledOverlays, 5.toByte())
        val selection = mapState.selection()
        val update = OverlayStateUpdate(this, null, 0.toByte())
        CombinedFlow(overlayChanges, selection, update, 3.toByte()).launchIn(scope)
    }

    /**
     * Favorites set: the slot order is what addFavorite, trackFavorite, loadTour and
     * addToFavorites cast back; fifth is the action tracker and eighth the application scope.
     */
    constructor(
        favorites: FavoritesRepository,
        favoriteLookup: FavoriteLookup,
        analytics: AnalyticsTracker,
        interactionRecorder: TourInteractionRecorder,
        actionTracker: UserActionTracker,
        tourRepository: TourRepository,
        tourTypes: TourTypeRepository,
        scope: ApplicationScope
    ) {
        variant = 9
        first = favorites
        second = favoriteLookup
        third = analytics
        fourth = interactionRecorder
        fifth = actionTracker
        sixth = tourRepository
        seventh = tourTypes
        eighth = scope
    }


    /**
     * Calendar set: item styles are read by index from the attributes of a theme attribute
     * resolved for DatePickerCalendar. The paint takes the default color of the color list at
     * index 7. The attributes are recycled only after every read.
     */
    constructor(context: Context) {
        variant = 3
        val attributes = context.obtainStyledAttributes(
            AttributeResolver.resolveOrThrow(context, 2130969628, DatePickerCalendar::class.java.canonicalName).data,
            StyleableIds.calendar
        )
        first = DayItemStyle.create(context, attributes.getResourceId(4, 0))
        seventh = DayItemStyle.create(context, attributes.getResourceId(2, 0))
        second = DayItemStyle.create(context, attributes.getResourceId(3, 0))
        third = DayItemStyle.create(context, attributes.getResourceId(5, 0))
        val textColors = ResourceHelper.getColorStateList(context, attributes, 7)
        fourth = DayItemStyle.create(context, attributes.getResourceId(9, 0))
        fifth = DayItemStyle.create(context, attributes.getResourceId(8, 0))
        sixth = DayItemStyle.create(context, attributes.getResourceId(10, 0))
        val paint = Paint()
        eighth = paint
        paint.color = textColors.defaultColor
        attributes.recycle()
    }

    /**
     * Byte set: variant 5 fills nothing. Any other value sets up what matchSkyline reads: empty
     * profile arrays, a matcher, a sample buffer, the NO_MATCH status and an empty recent-match
     * window.
     */
    constructor(variant: Byte) {
        this.variant = variant
        when (variant.toInt()) {
            5 -> return
            else -> {
                val arrays = ProfileArrays()
                arrays.angles = FloatArray(0)
                arrays.indices = IntArray(0)
                arrays.distances = FloatArray(0)
                arrays.peaks = FloatArray(0)
                arrays.peakDistances = FloatArray(0)
                arrays.slopes = FloatArray(0)
                arrays.weights = FloatArray(0)
                arrays.counts = IntArray(0)
                arrays.flags = BooleanArray(0)
                arrays.bins = IntArray(0)
                first = arrays
                second = SkylineMatcher()
                third = SampleBuffer()
                sixth = MatchStatus.NO_MATCH
                eighth = ArrayDeque<MatchCandidate>()
                return
            }
        }
    }

    /**
     * Reflection set for a repeated field named fieldName. It stores the list, element and count
     * getters of both message and builder, plus the builder's add and clear methods. The element
     * type for add is taken from the message getter's return type.
     */
    constructor(messageClass: Class<*>, fieldName: String, builderClass: Class<*>) {
        variant = 0
        first = ReflectionHelper.getMethodOrDie(messageClass, "get${fieldName}List")
        second = ReflectionHelper.getMethodOrDie(builderClass, "get${fieldName}List")
        val intType = Int::class.javaPrimitiveType
        val getter: Method = ReflectionHelper.getMethodOrDie(messageClass, "get$fieldName", intType)
        third = getter
        fourth = ReflectionHelper.getMethodOrDie(builderClass, "get$fieldName", intType)
        val valueType = getter.returnType
        ReflectionHelper.getMethodOrDie(builderClass, "set$fieldName", intType, valueType)
        fifth = ReflectionHelper.getMethodOrDie(builderClass, "add$fieldName", valueType)
        sixth = ReflectionHelper.getMethodOrDie(messageClass, "get${fieldName}Count")
        seventh = ReflectionHelper.getMethodOrDie(builderClass, "get${fieldName}Count")
        eighth = ReflectionHelper.getMethodOrDie(builderClass, "clear$fieldName")
    }
}
