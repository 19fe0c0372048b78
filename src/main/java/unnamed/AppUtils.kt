@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.ArrayList
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.ceil
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object AppUtils {

    val zero = 0

    fun getViewScreenPoint(view: View): Point {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return Point(location[0], location[1])
    }

    // Drops surplus leading zeros after the sign so that ten digits remain before the first '-'.
    fun normalizeNumber(index: Int, number: String) = if (number.length >= index + 12
        && number[0] in "+-"
    ) {
        val indexOfDash = number.indexOf('-', startIndex = 1)
        if (indexOfDash >= 12) {
            var leadingZeros = 0
            while (number[leadingZeros + 1] == '0') {
                leadingZeros++
            }
            if (indexOfDash - leadingZeros >= 12) {
                number
            } else {
                val acodeEnd = indexOfDash - 10
                number.removeRange(1, acodeEnd)
            }
        } else number
    } else number

    // The mask marks which of shape, clip and the two colors fall back to their defaults.
    fun withBorder(
        modifier: Modifier,
        width: Float,
        shape: Shape,
        borderColor: Long,
        fillColor: Long,
        defaultsMask: Int
    ): Modifier {
        val resolvedShape = if ((defaultsMask and 2) != 0) Shapes.rectangleShape else shape
        val clip = (defaultsMask and 4) != 0 && Dp.compare(width, 0f) > 0
        val resolvedBorderColor = if ((defaultsMask and 8) != 0) ShadowDefaults.color else borderColor
        val resolvedFillColor = if ((defaultsMask and 0x10) != 0) ShadowDefaults.color else fillColor
        if (Dp.compare(width, 0f) <= 0 && !clip) {
            return modifier
        }
        return modifier.then(ShadowElement(width, resolvedShape, clip, resolvedBorderColor, resolvedFillColor))
    }

    fun NonStandardHttpRequest.rebuildRequest(): NonStandardHttpRequest {
        val builder = newBuilder()
        val currentSource = source
        builder.source = StandardRequestSource(currentSource.key(), currentSource.value())
        return builder.build()
    }

    fun sliceByRange(range: Long, text: CharSequence): String =
        text.subSequence(TextRanges.startOf(range), TextRanges.endOf(range)).toString()

    fun RemotePlaceSearchResult.toDomainModel(): PlaceSearchResult {
        val remotePlace = place
        val address = remotePlace.address
        val coordinates = GeoPoint(remotePlace.latitude, remotePlace.longitude, remotePlace.altitude)
        val domainPlace = Place(
            remotePlace.id,
            remotePlace.name,
            address.street,
            address.city,
            address.region,
            address.country,
            coordinates,
            null,
            null,
            null,
            null,
            null,
            null
        )
        return PlaceSearchResult(domainPlace, distance, isFavorite)
    }

    fun RemoteSubscriptionOffer.toSubscriptionOffer(): SubscriptionOffer {
        val offerType = when (type) {
            RemoteOfferType.Winback -> OfferType.Winback
            RemoteOfferType.TrialChurn -> OfferType.TrialChurn
            RemoteOfferType.Promotion -> OfferType.Promotion
            RemoteOfferType.Unknown -> OfferType.Unknown
        }
        val offerWindow = OfferWindow(windowStart, windowEnd)
        val expiresAtInstant = expiresAt?.let { Instants.fromEpochSeconds(it.toLong(), 0L) }
        return SubscriptionOffer(id, productId, offerType, offerWindow, expiresAtInstant)
    }

    fun buildCalendarSummary(state: CalendarState, formatter: ValueFormatter): CalendarSummaryState {
        val now = Clock.system.now()
        val today = SharedUtils.toLocalDateTime(now, systemZone()).date()
        val content = state.content
        val calendar = content.calendar
        val upcoming = calendar.entries.filter { entry ->
            (entry.date?.value?.toEpochDay() ?: 0L) >= today.value.toEpochDay()
        }
        val items = upcoming.sortedWith(DateComparators(today, 13)).take(5).map { entry ->
            val primaryValue = entry.primaryValue
            val secondaryValue = entry.secondaryValue
            CalendarEntryItem(
                formatter.formatValue(primaryValue?.toFloat(), false),
                formatter.formatValue(secondaryValue?.toFloat(), false),
                secondaryValue?.toInt() ?: 0,
                entry.date,
                formatter.formatKind(entry.kind),
                formatter.formatRating(entry.rating, entry.lowerBound, entry.upperBound, true),
                entry.rating,
                entry.description,
                entry.endTime,
                entry.startTime,
                entry.position
            )
        }
        val latestEntry = content.latestEntry
        val highlightValue = calendar.extras?.highlight?.value ?: latestEntry?.secondaryValue?.toFloat()
        val formattedHighlight = formatter.formatValue(highlightValue, false)
        val title = calendar.title
        val subtitle = calendar.subtitle ?: ""
        val formattedTotal = FormattedValue.text(formatter.formatTotal(calendar.total), 3)
        val note = calendar.extras?.info?.note ?: latestEntry?.note
        val summary = CalendarSummary(title, subtitle, formattedTotal, formattedHighlight, note, items)
        return CalendarSummaryState(title, subtitle, summary)
    }

    fun InsetsValues.toModel(): InsetsModel = InsetsModel(left, top, right, bottom)

    fun View.observeViewState() = FlowOps.conflate(Flows.channelFlow(ProducerBlocks(this, null, 22)))

    fun lenientFormat(template: String, vararg args: Any?): String {
        @Suppress("UNCHECKED_CAST")
        val values = args as Array<Any?>
        for (index in values.indices) {
            val value = values[index]
            values[index] = if (value == null) {
                "null"
            } else {
                try {
                    value.toString()
                } catch (exception: Exception) {
                    val objectToString =
                        value.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(value))
                    Logger.getLogger("com.google.common.base.Strings")
                        .logp(
                            Level.WARNING,
                            "com.google.common.base.Strings",
                            "lenientToString",
                            "Exception during lenientFormat for $objectToString",
                            exception
                        )
                    "<$objectToString threw ${exception.javaClass.name}>"
                }
            }
        }

        val builder = StringBuilder(template.length + 16 * values.size)
        var placeholderStart = 0
        var i = 0

        while (i < values.size) {
            val next = template.indexOf("%s", placeholderStart)
            if (next == -1) {
                break
            }

            builder.append(template, placeholderStart, next)
            builder.append(values[i++])
            placeholderStart = next + 2
        }

        builder.append(template, placeholderStart, template.length)
        if (i < values.size) {
            builder.append(" [")
            builder.append(values[i++])

            while (i < values.size) {
                builder.append(", ")
                builder.append(values[i++])
            }

            builder.append(']')
        }

        return builder.toString()
    }

    fun zigZagDecode(value: Int): Int = value ushr 1 xor -(value and 1)

    fun checkElementIndex(index: Int, size: Int) {
        if (index >= 0 && index < size) {
            return
        }
        val message = if (index >= 0) {
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            SharedUtils.format("%s (%s) must be less than size (%s)", "index", index, size)
        } else {
            SharedUtils.format("%s (%s) must not be negative", "index", index)
        }
        throw IndexOutOfBoundsException(message)
    }

    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(formatIndexMessage(index, size, "index"))
        }
    }

    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException(
                if (start < 0 || start > size) {
                    formatIndexMessage(start, size, "start index")
                } else if (end < 0 || end > size) {
                    formatIndexMessage(end, size, "end index")
                } else {
                    SharedUtils.format("end index (%s) must not be less than start index (%s)", end, start)
                }
            )
        }
    }

    fun formatIndexMessage(index: Int, size: Int, desc: String): String? {
        if (index < 0) {
            return SharedUtils.format("%s (%s) must not be negative", desc, index)
        }
        if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        }
        return SharedUtils.format("%s (%s) must not be greater than size (%s)", desc, index, size)
    }

    // Keeps one keyed content entry per destination seen so far and renders all of them in a box.
    fun destinationHost(current: Destination, modifier: Modifier, composer: Composer, changed: Int) {
        val content = ComposableSingletons.defaultContent
        val restartComposer = composer.startRestartGroup(-977568115)
        var dirty = if ((changed and 6) == 0) {
            (if (restartComposer.changed(current)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (restartComposer.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(content)) 256 else 128)
        }
        if ((dirty and 0x93) != 146 || !restartComposer.skipping) {
            val label = StringResources.stringResource(2132018406, restartComposer)
            var remembered = restartComposer.rememberedValue()
            if (remembered === Composer.Empty) {
                val newState = KeyedContentState()
                remembered = newState
                newState.currentKey = Any()
                newState.entries = ArrayList()
                restartComposer.updateRememberedValue(remembered)
            }
            val state = remembered as KeyedContentState
            val previousKey = state.currentKey
            val entries = state.entries
            if (current != previousKey) {
                restartComposer.startReplaceGroup(1154891761)
                state.currentKey = current
                val knownKeys = ArrayList<Destination?>(entries.size)
                for (index in 0 until entries.size) {
                    knownKeys.add((entries[index] as KeyedContent).key as Destination?)
                }
                val allKeys = ArrayList(knownKeys)
                if (!allKeys.contains(current)) {
                    allKeys.add(current)
                }
                entries.clear()
                val presentKeys = ArrayList<Destination>(allKeys.size)
                for (index in 0 until allKeys.size) {
                    val key = allKeys[index]
                    if (key != null) {
                        presentKeys.add(key)
                    }
                }
                for (index in 0 until presentKeys.size) {
                    val destination = presentKeys[index]
                    entries.add(
                        KeyedContent(
                            destination,
                            ComposableLambdas.rememberComposableLambda(
                                -1952400805,
                                true,
                                DestinationEntryContent(destination, current, state, label),
                                restartComposer
                            )
                        )
                    )
                }
                restartComposer.endReplaceGroup()
            } else {
                restartComposer.startReplaceGroup(1443908949)
                restartComposer.endReplaceGroup()
            }
            val measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
            val compositeKeyHash = restartComposer.compoundKeyHash
            val localMap = restartComposer.currentCompositionLocalMap
            val materializedModifier = ComposedModifiers.materialize(restartComposer, modifier)
            val nodeConstructor = UiNodeCallbacks.constructor
            if (restartComposer.applier == null) {
                ComposeErrors.invalidApplier()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeConstructor)
            } else {
                restartComposer.useNode()
            }
            Updaters.set(restartComposer, measurePolicy, UiNodeCallbacks.setMeasurePolicy)
            Updaters.set(restartComposer, localMap, UiNodeCallbacks.setCompositionLocalMap)
            val setCompositeKeyHash = UiNodeCallbacks.setCompositeKeyHash
            if (restartComposer.inserting || restartComposer.rememberedValue() != compositeKeyHash) {
                CommonHelpers.updateCompositeKeyHash(
                    compositeKeyHash,
                    restartComposer,
                    compositeKeyHash,
                    setCompositeKeyHash
                )
            }
            Updaters.set(restartComposer, materializedModifier, UiNodeCallbacks.setModifier)
            val recomposeScope = restartComposer.recomposeScope ?: error("no recompose scope found")
            restartComposer.recordUsed(recomposeScope)
            state.scope = recomposeScope
            restartComposer.startReplaceGroup(-1888182177)
            for (index in 0 until entries.size) {
                val entry = entries[index] as KeyedContent
                val destination = entry.key as Destination
                val entryContent = entry.content
                restartComposer.startMovableGroup(1325010085, destination)
                entryContent.invoke(
                    ComposableLambdas.rememberComposableLambda(
                        -1893791890,
                        true,
                        DestinationSlot(destination),
                        restartComposer
                    ),
                    restartComposer,
                    6
                )
                restartComposer.endReplaceGroup()
            }
            restartComposer.endReplaceGroup()
            restartComposer.endNode()
        } else {
            restartComposer.skipToGroupEnd()
        }
        restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            destinationHost(current, modifier, nextComposer, changed or 1)
        }
    }

    fun destinationNavigator(
        navigatorState: NavigatorState,
        modifier: Modifier,
        content: ComposableContent,
        composer: Composer,
        changed: Int
    ) {
        val restartComposer = composer.startRestartGroup(-1077081618)
        val dirty = (if (restartComposer.changed(navigatorState)) 4 else 2) or changed or 0x1b0
        var resolvedContent = content
        val resolvedModifier: Modifier
        if ((dirty and 0x93) != 146 || !restartComposer.skipping) {
            resolvedContent = ComposableSingletons.defaultContent
            val destination = navigatorState.currentDestination.value as Destination
            val controller = restartComposer.consume(CompositionLocals.screenController) as ScreenController
            val invalid = restartComposer.changed(destination) or restartComposer.changedInstance(controller)
            var effect = restartComposer.rememberedValue()
            if (invalid || effect === Composer.Empty) {
                effect = EffectBlocks(destination, controller, null, 5)
                restartComposer.updateRememberedValue(effect)
            }
            @Suppress("UNCHECKED_CAST")
            Effects.launchedEffect(restartComposer, destination, effect as Function2<Any?, Any?, Any?>)
            val currentDestination = navigatorState.currentDestination.value as Destination
            val emptyModifier = Modifier
            destinationHost(currentDestination, emptyModifier, restartComposer, 432)
            resolvedModifier = emptyModifier
        } else {
            restartComposer.skipToGroupEnd()
            resolvedModifier = modifier
        }
        val finalContent = resolvedContent
        restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            destinationNavigator(navigatorState, resolvedModifier, finalContent, nextComposer, changed or 1)
        }
    }

    fun packRange(start: Int, end: Int): Long {
        require(start >= 0 && end >= 0) {
            "start and end cannot be negative. [start: $start, end: $end]"
        }
        return start.toLong() shl 32 or (end.toLong() and 0xffffffffL)
    }

    fun metricItemCard(item: MetricItem, modifier: Modifier, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-2128769715)
        val dirty = (if (restartComposer.changedInstance(item)) 4 else 2) or changed or
            (if (restartComposer.changed(modifier)) 32 else 16)
        if ((dirty and 0x13) != 18 || !restartComposer.skipping) {
            val minimum = item.minimum
            val maximum = item.maximum
            MetricCards.metricCard(
                (dirty and 0x70) or 8,
                restartComposer,
                modifier,
                MetricCardModel(
                    item.title,
                    null,
                    item.subtitle,
                    "${minimum.value}${minimum.unit} / ${maximum.value}${maximum.unit}",
                    ComposableLambdas.rememberComposableLambda(
                        1371246958,
                        true,
                        ContentBlocks(item, 3),
                        restartComposer
                    )
                )
            )
        } else {
            restartComposer.skipToGroupEnd()
        }
        restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            metricItemCard(item, modifier, nextComposer, changed or 1)
        }
    }

    fun Float.ceilToInt(): Int = Math.round(ceil(this))

    fun coerceRange(length: Int, range: Long): Long {
        val start = (range shr 32).toInt()
        val coercedStart = start.coerceAtLeast(0).coerceAtMost(length)
        val end = (range and 0xffffffffL).toInt()
        val coercedEnd = end.coerceAtLeast(0).coerceAtMost(length)
        if (coercedStart == start && coercedEnd == end) {
            return range
        }
        return packRange(coercedStart, coercedEnd)
    }

    fun hasBundleKey(key: String, bundle: Bundle): Boolean = bundle.containsKey(key)

    fun systemZone(): ZoneIdValue {
        val id = ZoneId.systemDefault()
        val zone: ZoneIdValue
        if (id is ZoneOffset) {
            ZoneOffsetValue(id)
            zone = FixedOffsetZone(id)
        } else {
            var fixed = false
            try {
                fixed = id.rules.isFixedOffset
            } catch (e: ArrayIndexOutOfBoundsException) {
                // Rules that cannot be read are treated as not fixed.
            }
            if (fixed) {
                val normalized = id.normalized() as ZoneOffset
                ZoneOffsetValue(normalized)
                zone = FixedOffsetZone(id)
            } else {
                zone = ZoneIdValue(id)
            }
        }
        return zone
    }

    fun ifEmptyOr(value: String, fallback: String): String = value.ifEmpty { fallback }

    suspend fun updateStoredValue(store: KeyValueStore, key: String) {
        store.update(key, ValueTransforms(7))
    }

    // Drops implausible jumps once at least a fifth of the points report movement;
    // five consecutive mutually reachable outliers are accepted as a new track.
    fun filterLocationJumps(points: List<LocationPoint>): List<LocationPoint> {
        val movingPoints = points.count { point ->
            (point.speed?.let { it.metersPerSecond * 3.6 } ?: 0.0) > 1.0
        }
        if (movingPoints < points.size * 0.2) {
            return points
        }
        val accepted = ArrayList<LocationPoint>()
        val skipped = ArrayList<LocationPoint>()
        for (point in points) {
            val lastAccepted = accepted.lastOrNull()
            if (lastAccepted != null && !lastAccepted.mightReachTo(point)) {
                val lastSkipped = skipped.lastOrNull()
                if (lastSkipped != null && !lastSkipped.mightReachTo(point)) {
                    skipped.clear()
                }
                skipped.add(point)
                if (skipped.size >= 5) {
                    accepted.addAll(skipped)
                    skipped.clear()
                }
                continue
            }
            accepted.add(point)
            skipped.clear()
        }
        return accepted
    }

    fun daysSince(record: TimestampedRecord): Int? {
        val timestamp = record.timestamp
        if (timestamp != null) {
            val zone = ZoneId.systemDefault()
            val today = LocalDate.now(zone)
            val date = JavaTimes.toJavaInstant(Instants.fromEpochSeconds(timestamp.toLong(), 0L))
                .atZone(zone)
                .toLocalDate()
            return (today.toEpochDay() - date.toEpochDay()).toInt()
        }
        return null
    }

    fun requireInt(key: String, bundle: Bundle): Int {
        val value = bundle.getInt(key, Int.MIN_VALUE)
        if (value == Int.MIN_VALUE && bundle.getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE) {
            SharedUtils.keyNotFound(key)
        }
        return value
    }

    fun requireBundle(key: String, bundle: Bundle): Bundle =
        bundle.getBundle(key) ?: SharedUtils.keyNotFound(key)

    fun requireBundleList(key: String, bundle: Bundle): ArrayList<Bundle> {
        val itemClass = Bundle::class.java
        val list: ArrayList<Bundle>? = if (Build.VERSION.SDK_INT >= 34) {
            bundle.getParcelableArrayList(key, itemClass)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelableArrayList(key)
        }
        return list ?: SharedUtils.keyNotFound(key)
    }

    fun segmentOrThrow(value: Any?): ChannelSegment? {
        if (value !== ChannelSymbols.closed) {
            return value as ChannelSegment?
        }
        error("Does not contain segment")
    }

    fun requireString(key: String, bundle: Bundle): String =
        bundle.getString(key) ?: SharedUtils.keyNotFound(key)

    fun requireStringArray(key: String, bundle: Bundle): Array<String> =
        bundle.getStringArray(key) ?: SharedUtils.keyNotFound(key)

    fun hideKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }

    fun isAsciiDigit(char: Char): Boolean = char in '0'..'9'

    fun isBlankText(cs: String): Boolean = cs.isBlank()

    fun isClosedSymbol(value: Any?): Boolean = value === ChannelSymbols.closed

    fun isFeatureEnabled(composer: Composer): Boolean =
        AppEnvironment.current(composer).flags.enabledState.value as Boolean

    fun hasNullValue(key: String, bundle: Bundle): Boolean {
        if (!hasBundleKey(key, bundle)) return false
        @Suppress("DEPRECATION")
        return bundle.get(key) == null
    }

    infix fun LocationPoint.mightReachTo(other: LocationPoint): Boolean {
        val speed = other.speed ?: return true
        val speedKph = speed.metersPerSecond * 3.6
        val timeDeltaInSeconds = (other.time - this.time).toDouble()
        if (speedKph < 0 || timeDeltaInSeconds <= 0) return true
        val dist = SharedUtils.distanceBetween(this, other) / 1000.0  // km.
        val timeDeltaInMinutes = timeDeltaInSeconds / 60.0
        val timeDeltaInHours = timeDeltaInMinutes / 60.0
        val calculatedSpeed = dist / timeDeltaInHours
        return calculatedSpeed <= 25 || calculatedSpeed <= speedKph * 5 + 10
    }
}
