/*
 * Builds usage-tracking events for tours, each holding an action name, an optional metadata list
 * and a handler set, and defines the enums and parcelable source types whose string identifiers
 * fill that metadata. Each factory method puts named values into a LinkedHashMap and passes it
 * through a map helper. It then turns every entry of the result into a MetadataEntry and builds
 * the event with the two-argument constructor. New events therefore get the default handlers.
 * withMetadata yields a fresh event instead of changing the existing one, since all fields are
 * read-only.
 */
package com.brinefen.usage_tracking.events

import Bg.MapUtils
import L9.MapBuilder
import Q6.MetadataUtils
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import qc.EventHandlers
import rc.TrackingEvent
import sc.MetadataEntry

data class UsageTrackingEventTour(
    override val action: String,
    override val metadata: ArrayList<MetadataEntry>?,
    override val handlers: EventHandlers,
) : TrackingEvent {

    /**
     * Sets handlers to EventHandlers.AllExceptAppsFlyer. Every factory method below goes through
     * this constructor, so none of them chooses handlers.
     */
    constructor(action: String, metadata: ArrayList<MetadataEntry>?) :
        this(action, metadata, EventHandlers.AllExceptAppsFlyer)

    /**
     * Keeps action and handlers and swaps in the given list. Passing null produces an event with
     * no metadata.
     */
    override fun withMetadata(metadata: ArrayList<MetadataEntry>?): TrackingEvent =
        UsageTrackingEventTour(action, metadata, handlers)

    @Keep
    enum class TourVisibility(val identifier: String) {
        PRIVATE("private"),
        FRIENDS("friends"),
        PUBLIC("public");
    }

    @Keep
    enum class ReportReason(val identifier: String) {
        CopyrightInfringement("copyright_infringement"),
        Inaccessible("inaccessible"),
        Inappropriate("inappropriate"),
        Other("other"),
        PrivacyInfringement("privacy_infringement"),
        Spam("spam"),
        WrongInformation("wrong_information"),
    }

    /**
     * Parcelable, so a source can travel inside a Bundle or Intent. Link is the only subtype that
     * carries data: an optional pair that defaults to null. Its identifier is "link" whether or
     * not that pair is set.
     */
    @Parcelize
    @Keep
    sealed class TourSource(val identifier: String) : Parcelable {
        @Parcelize
        data object Discover : TourSource("discover")

        @Parcelize
        data object DiscoverDetail : TourSource("discover_detail")

        @Parcelize
        data object Activity : TourSource("activity")

        @Parcelize
        data object Webcam : TourSource("webcam")

        @Parcelize
        data object Favorites : TourSource("favorites")

        @Parcelize
        data object Notification : TourSource("notification")

        @Parcelize
        data object GpxImport : TourSource("gpx_import")

        @Parcelize
        data object SearchList : TourSource("search_list")

        @Parcelize
        data object SearchPreview : TourSource("search_preview")

        @Parcelize
        data object MyTours : TourSource("my_tours")

        /**
         * The identifier "my_ratings" differs from the object name and matches
         * TourRatingSource.MY_RATINGS.
         */
        @Parcelize
        data object MyTourRatings : TourSource("my_ratings")

        @Parcelize
        data object GeoObject : TourSource("geo_object")

        @Parcelize
        data object ReferenceTrack : TourSource("reference_track")

        @Parcelize
        data class Link(val trackingData: Pair<String, String>? = null) : TourSource("link")
    }

    @Keep
    enum class GeoObjectSource(val identifier: String) {
        DETAIL_VIEW("detail_view"),
        DISCOVER("discover"),
        GEO_OBJECT("geo_object"),
        MAP("map"),
        PEAK_FINDER("peak_finder"),
        WAYPOINTS("waypoints"),
    }

    @Keep
    enum class CreationSource(val identifier: String) {
        GPX("gpx"),
        ACTIVITY("activity"),
        PLANNING("planning"),
    }

    @Keep
    enum class TourRatingSource(val identifier: String) {
        AFTER_TRACKING("after_tracking"),
        MY_RATINGS("my_ratings"),
        MATCHED_ACTIVITY("matched_activity"),
        TOUR_DETAIL("tour_detail"),
    }

    @Keep
    enum class TourRatingEditorMode(val identifier: String) {
        CREATE("create"),
        EDIT("edit"),
    }

    @Keep
    enum class TourRatingNotShownReason(val identifier: String) {
        ALREADY_RATED("already_rated"),
        REMOTE_CONFIG("remote_config"),
        TOUR_PRIVATE("tour_private"),
    }

    @Keep
    enum class Type(val identifier: String) {
        OSM("osm"),
    }

    object TourFactory {
        @JvmStatic
        fun createTourCreate(tourId: Long, source: CreationSource): UsageTrackingEventTour {
            // A LinkedHashMap keeps insertion order, so tour_id is entered before source.
            val map = LinkedHashMap<String, Any>()
            map["tour_id"] = tourId
            // The source identifier goes through MapBuilder.putAndBuild instead of direct
            // assignment. The returned map, not map itself, is what the loop reads.
            val hashMap: Map<*, *> = MapBuilder.putAndBuild(map, "source", source.identifier, map, "hashMap")
            // Each collected value becomes one metadata entry
            val metadata = ArrayList<MetadataEntry>(hashMap.size)
            for (entry in hashMap.entries) {
                // The cast to String holds because every key put into these maps is a string
                // literal.
                MetadataUtils.addEntry(entry, entry.key as String, metadata)
            }
            return UsageTrackingEventTour(
                action = "tour_create",
                metadata = metadata,
            )
        }

        @JvmStatic
        fun createRatingEditorShow(ratingSource: TourRatingSource, mode: TourRatingEditorMode): UsageTrackingEventTour {
            val map = LinkedHashMap<String, Any>()
            map["source"] = ratingSource.identifier
            map["mode"] = mode.identifier
            // The map is handed to MapUtils.toMap, and the loop iterates the returned map.
            val hashMap: Map<*, *> = MapUtils.toMap(map)
            val metadata = ArrayList<MetadataEntry>(hashMap.size)
            for (entry in hashMap.entries) {
                MetadataUtils.addEntry(entry, entry.key as String, metadata)
            }
            return UsageTrackingEventTour(
                action = "tour_rating_editor_show",
                metadata = metadata,
            )
        }

        @JvmStatic
        fun createRatingNotShown(reason: TourRatingNotShownReason): UsageTrackingEventTour {
            val map = LinkedHashMap<String, Any>()
            map["reason"] = reason.identifier
            val hashMap: Map<*, *> = MapUtils.toMap(map)
            val metadata = ArrayList<MetadataEntry>(hashMap.size)
            for (entry in hashMap.entries) {
                MetadataUtils.addEntry(entry, entry.key as String, metadata)
            }
            return UsageTrackingEventTour(
                action = "tour_rating_not_shown",
                metadata = metadata,
            )
        }
    }
}
