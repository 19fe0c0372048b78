/*
 * Converts remote request, place search, subscription offer and insets objects into the app's own
 * models, and builds a calendar summary state from a calendar state. Each mapper stands alone and
 * keeps no state between calls. The calendar summary reads the system clock, so which entries it
 * lists depends on the day it runs.
 */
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

object RemoteModelMappers {

    /**
     * Starts from newBuilder and sets only the source, to a StandardRequestSource built from the
     * current source's key and value.
     */
    fun NonStandardHttpRequest.rebuildRequest(): NonStandardHttpRequest {
        val builder = newBuilder()
        val currentSource = source
        builder.source = StandardRequestSource(currentSource.key(), currentSource.value())
        return builder.build()
    }

    fun RemotePlaceSearchResult.toDomainModel(): PlaceSearchResult {
        val remotePlace = place
        val address = remotePlace.address
        val coordinates = GeoPoint(remotePlace.latitude, remotePlace.longitude, remotePlace.altitude)
        // The place takes id, name, the four address parts and a GeoPoint of latitude, longitude
        // and altitude; its last six arguments stay null.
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
        // Each remote offer type maps to the offer type of the same name.
        val offerType = when (type) {
            RemoteOfferType.Winback -> OfferType.Winback
            RemoteOfferType.TrialChurn -> OfferType.TrialChurn
            RemoteOfferType.Promotion -> OfferType.Promotion
            RemoteOfferType.Unknown -> OfferType.Unknown
        }
        val offerWindow = OfferWindow(windowStart, windowEnd)
        // Read as whole epoch seconds with zero nanoseconds, so 90 becomes the instant 90 seconds
        // after the epoch; a null expiry stays null.
        val expiresAtInstant = expiresAt?.let { Instants.fromEpochSeconds(it.toLong(), 0L) }
        return SubscriptionOffer(id, productId, offerType, offerWindow, expiresAtInstant)
    }

    fun buildCalendarSummary(state: CalendarState, formatter: ValueFormatter): CalendarSummaryState {
        val now = Clock.system.now()
        val today = SharedUtils.toLocalDateTime(now, TimeZoneHelpers.systemZone()).date()
        val content = state.content
        val calendar = content.calendar
        // An entry without a date counts as epoch day 0, so for any today after the epoch it is
        // dropped.
        val upcoming = calendar.entries.filter { entry ->
            (entry.date?.value?.toEpochDay() ?: 0L) >= today.value.toEpochDay()
        }
        // DateComparators, given today and 13, sets the order; only the first five are kept, so
        // three upcoming entries stay three.
        val items = upcoming.sortedWith(DateComparators(today, 13)).take(5).map { entry ->
            val primaryValue = entry.primaryValue
            val secondaryValue = entry.secondaryValue
            // The secondary value appears twice: formatted as text, and as an Int (0 when null),
            // so 7.9 gives 7.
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
        // The calendar's own highlight wins, then the latest entry's secondary value; if both are
        // missing, formatValue receives null.
        val highlightValue = calendar.extras?.highlight?.value ?: latestEntry?.secondaryValue?.toFloat()
        val formattedHighlight = formatter.formatValue(highlightValue, false)
        val title = calendar.title
        // Only the subtitle falls back to an empty string; the title passes as it is.
        val subtitle = calendar.subtitle ?: ""
        val formattedTotal = FormattedValue.text(formatter.formatTotal(calendar.total), 3)
        // The note uses the same fallback as the highlight: calendar extras first, then the latest
        // entry.
        val note = calendar.extras?.info?.note ?: latestEntry?.note
        val summary = CalendarSummary(title, subtitle, formattedTotal, formattedHighlight, note, items)
        return CalendarSummaryState(title, subtitle, summary)
    }

    fun InsetsValues.toModel(): InsetsModel = InsetsModel(left, top, right, bottom)
}
