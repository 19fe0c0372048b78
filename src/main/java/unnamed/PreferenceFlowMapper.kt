/*
 * Sits in front of a downstream ValueCollector: each PreferenceSnapshot passed to emit is turned
 * into one setting value and forwarded to source. mode selects the setting: 0 is a search filter
 * set, 1 a start page, 2 whether a start page is stored, 3 off-track alert settings, and any other
 * value a tour sorting. Values stored as JSON fall back to their spec's default when the key is
 * absent or decoding throws, and the error is logged. Each mode uses its own frame type, so a
 * suspended forward to source can be resumed in the same branch.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.serialization.decodeFromString
import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PreferenceFlowMapper(
    @JvmField val source: ValueCollector,
    @JvmField val settingsRepository: SettingsRepository,
    @JvmField val mode: Byte,
) : ValueCollector {

    /**
     * Every branch follows one pattern. It reuses or creates a frame. On first entry (label 0) it
     * computes the value, sets label 1 and emits the value. On re-entry (label 1) it only checks
     * the resumed result and returns Unit.
     */
    override fun emit(value: Any?, continuation: Continuation<Any?>): Any? {
        when (mode.toInt()) {
            0 -> {
                // Reuse the frame when resuming, otherwise start a new one
                val frame = if (continuation is FilterSetEmitFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    // The sign bit of label flags a frame being re-entered; it is removed so that
                    // the state read below is the plain label.
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    // Any other continuation, including a frame of another mode's type, gets a
                    // fresh frame that starts at label 0.
                    FilterSetEmitFrame(this, continuation)
                }
                val outcome = frame.result
                val suspended = COROUTINE_SUSPENDED
                val state = frame.label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Re-entry after source.emit suspended: a delivered failure is rethrown;
                    // otherwise the branch finishes with Unit.
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    // The value must be a PreferenceSnapshot; anything else fails the cast.
                    val preferences = value as PreferenceSnapshot
                    val spec = SearchFilterPrefs.filterSet
                    // The stored value is read as a JSON string; a missing key gives null and so
                    // the spec default.
                    val stringValue = preferences.get(spec.key as Preferences.Key<Any?>) as String?
                    val filterSet = if (stringValue == null) {
                        spec.defaultValue as SearchFilterSet
                    } else {
                        // Decoding and toSettings share one try, so a malformed string or a
                        // failing conversion both end in the logged default.
                        try {
                            val json = settingsRepository.json
                            SettingsRepository.toSettings(json.decodeFromString<SearchFilterSetDto>(stringValue))
                        } catch (e: Exception) {
                            Timber.Forest.e(e, "parse search filter set")
                            SearchFilterPrefs.filterSet.defaultValue as SearchFilterSet
                        }
                    }
                    // Label 1 is set before emitting, so if source suspends, re-entry skips
                    // straight to the completion check.
                    frame.label = 1
                    if (source.emit(filterSet, frame) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                val frame = if (continuation is StartPageEmitFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    StartPageEmitFrame(this, continuation)
                }
                val outcome = frame.result
                val suspended = COROUTINE_SUSPENDED
                val state = frame.label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val preferences = value as PreferenceSnapshot
                    val pageSettings = settingsRepository.startPageSettings
                    // The start page is stored as an Int under the key "startPage".
                    val key = Preferences.Key<Any?>("startPage")
                    // Starts from the settings default, which is replaced only when the stored
                    // index matches an entry.
                    var startPage = pageSettings.defaultStartPage()
                    val storedIndex = preferences.get(key) as Int?
                    if (storedIndex != null) {
                        val index: Int = storedIndex
                        var match: StartPage? = null
                        for (candidate in StartPage.entries) {
                            // For the first four entries, an entry's index is its ordinal. A
                            // stored 2 selects the entry with ordinal 2, while a stored 7 matches
                            // nothing and keeps the default.
                            val candidateIndex = when (candidate.ordinal) {
                                0 -> 0
                                1 -> 1
                                2 -> 2
                                3 -> 3
                                else -> {
                                    throw NoWhenBranchMatchedException()
                                    return null
                                }
                            }
                            if (candidateIndex == index) {
                                match = candidate
                                break
                            }
                        }
                        if (match != null) {
                            startPage = match
                        }
                    }
                    frame.label = 1
                    if (source.emit(startPage, frame) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            2 -> {
                val frame = if (continuation is StartPageFlagEmitFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    StartPageFlagEmitFrame(this, continuation)
                }
                val outcome = frame.result
                val suspended = COROUTINE_SUSPENDED
                val state = frame.label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val preferences = value as PreferenceSnapshot
                    val pageSettings = settingsRepository.startPageSettings
                    val key = Preferences.Key<Any?>("startPage")
                    pageSettings.defaultStartPage()
                    // Emits true whenever the key holds any value, even an index that mode 1 would
                    // not match to an entry.
                    val hasStartPage = preferences.get(key) != null
                    frame.label = 1
                    if (source.emit(hasStartPage, frame) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            3 -> {
                val frame = if (continuation is OffTrackAlertEmitFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    OffTrackAlertEmitFrame(this, continuation)
                }
                val outcome = frame.result
                val suspended = COROUTINE_SUSPENDED
                val state = frame.label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val preferences = value as PreferenceSnapshot
                    val spec = OffTrackAlertPrefs.alertSettings
                    // Same JSON pattern as mode 0, using the off-track alert spec.
                    val stringValue = preferences.get(spec.key as Preferences.Key<Any?>) as String?
                    val alertSettings: Any? = if (stringValue == null) {
                        // A missing key emits the spec default as it is, without the cast that the
                        // failure path applies.
                        spec.defaultValue
                    } else {
                        try {
                            val json = settingsRepository.json
                            SettingsRepository.toAlertSettings(json.decodeFromString<OffTrackAlertSettingsDto>(stringValue))
                        } catch (e: Exception) {
                            Timber.Forest.e(e, "parse off track alert settings")
                            OffTrackAlertPrefs.alertSettings.defaultValue as OffTrackAlertSettings
                        }
                    }
                    frame.label = 1
                    if (source.emit(alertSettings, frame) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val frame = if (continuation is TourSortingEmitFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    TourSortingEmitFrame(this, continuation)
                }
                val outcome = frame.result
                val suspended = COROUTINE_SUSPENDED
                val state = frame.label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val preferences = value as PreferenceSnapshot
                    val spec = TourSortingPrefs.sorting
                    val stringValue = preferences.get(spec.key as Preferences.Key<Any?>) as String?
                    val sorting: Any? = if (stringValue == null) {
                        spec.defaultValue
                    } else {
                        try {
                            // The DTO is decoded with TourSortingSerializer and mapped by subtype:
                            // PrimarySortingDto becomes PrimarySorting and SecondarySortingDto
                            // becomes SecondarySorting, each keeping dto.value.
                            val dto = settingsRepository.json.decodeFromString(TourSortingSerializer, stringValue) as TourSortingDto
                            if (dto is PrimarySortingDto) {
                                PrimarySorting(dto.value)
                            } else {
                                if (dto !is SecondarySortingDto) {
                                    throw UnmatchedBranchException(0)
                                }
                                SecondarySorting(dto.value)
                            }
                        } catch (e: Exception) {
                            // Unlike the other modes, a failure here logs a warning that includes
                            // the raw stored string, and writes the default back through
                            // setTourSorting before emitting it.
                            Timber.Forest.w(e, "Deserialization of MyToursSorting failed, resetting to default: " + stringValue)
                            val defaults = TourSortingPrefs.sorting
                            settingsRepository.setTourSorting(defaults.defaultValue as MyToursSorting)
                            defaults.defaultValue as MyToursSorting
                        }
                    }
                    frame.label = 1
                    if (source.emit(sorting, frame) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
