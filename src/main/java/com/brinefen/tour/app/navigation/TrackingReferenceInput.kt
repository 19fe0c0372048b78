/*
 * Describes what navigation tracks against in one of three forms: a tour by numeric id, a user
 * activity by an identifier object, or a route given as a list of points, each with an optional
 * title and an elevation graph. Each form writes its fields to a Parcel in a fixed order, and its
 * CREATOR reads them back in that same order, so any change to one side needs the same change on
 * the other. The elevation graph and the activity identifier go through writeParcelable, which
 * records their concrete class, so reading them needs a class loader.
 */
package com.brinefen.tour.app.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.brinefen.tour.ui.elevationGraph.ElevationGraph
import geo.LatLngAltitude

@Keep
sealed class TrackingReferenceInput : Parcelable {

    abstract val title: String?
    abstract val elevationGraph: ElevationGraph

    data class TourInput(
        val id: Long,
        override val title: String?,
        override val elevationGraph: ElevationGraph,
    ) : TrackingReferenceInput() {

        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "Tour(id=$id, title=$title, elevationGraph=$elevationGraph)"
        }

        /**
         * Layout is id, then title, then elevation graph, and createFromParcel reads in that
         * order; a null title is written as a null string and read back as null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(title)
            parcel.writeParcelable(elevationGraph, flags)
        }

        companion object CREATOR : Parcelable.Creator<TourInput> {
            override fun createFromParcel(parcel: Parcel): TourInput {
                // readParcelable returns null where a null was written, and the !! turns that into
                // an exception instead of a null graph.
                return TourInput(
                    id = parcel.readLong(),
                    title = parcel.readString(),
                    elevationGraph = parcel.readParcelable(TourInput::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<TourInput?> = arrayOfNulls(size)
        }
    }

    data class UserActivityInput(
        val id: UserActivityIdentifierParcelable,
        override val title: String?,
        override val elevationGraph: ElevationGraph,
    ) : TrackingReferenceInput() {

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "UserActivity(id=$id, title=$title, elevationGraph=$elevationGraph)"
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writing the identifier with writeParcelable stores which subclass it is, such as
            // IdIdentifier or HashIdIdentifier, so reading restores that subclass through its own
            // CREATOR.
            parcel.writeParcelable(id, flags)
            parcel.writeString(title)
            parcel.writeParcelable(elevationGraph, flags)
        }

        companion object CREATOR : Parcelable.Creator<UserActivityInput> {
            override fun createFromParcel(parcel: Parcel): UserActivityInput {
                return UserActivityInput(
                    id = parcel.readParcelable(UserActivityInput::class.java.classLoader)!!,
                    title = parcel.readString(),
                    elevationGraph = parcel.readParcelable(UserActivityInput::class.java.classLoader)!!,
                )
            }

            override fun newArray(size: Int): Array<UserActivityInput?> = arrayOfNulls(size)
        }
    }

    data class RoutingInput(
        override val title: String?,
        override val elevationGraph: ElevationGraph,
        val points: ArrayList<RoutePoint>,
    ) : TrackingReferenceInput() {

        /**
         * A point is latitude and longitude as doubles plus altitude as a float, written in that
         * order.
         */
        data class RoutePoint(
            override val latitude: Double,
            override val longitude: Double,
            override val altitude: Float,
        ) : Parcelable, LatLngAltitude {
            override fun describeContents(): Int {
                return 0
            }

            override fun toString(): String {
                return "Point(latitude=$latitude, longitude=$longitude, altitude=$altitude)"
            }

            /**
             * No class name is written here, because RoutingInput calls this method and
             * RoutePoint.createFromParcel directly for each point.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeDouble(latitude)
                dest.writeDouble(longitude)
                dest.writeFloat(altitude)
            }

            companion object CREATOR : Parcelable.Creator<RoutePoint> {
                override fun createFromParcel(parcel: Parcel): RoutePoint {
                    // Kotlin evaluates arguments left to right, so the reads happen in the written
                    // order of latitude, longitude, altitude.
                    return RoutePoint(parcel.readDouble(), parcel.readDouble(), parcel.readFloat())
                }

                override fun newArray(size: Int): Array<RoutePoint?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "Routing(title=$title, elevationGraph=$elevationGraph, points=$points)"
        }

        /**
         * Title and graph come first, then the point count, then each point's fields inline.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeParcelable(elevationGraph, flags)
            // The count prefix tells the reader how many points follow; for two points the parcel
            // holds 2, then latitude, longitude and altitude for the first point, then the same
            // three for the second.
            parcel.writeInt(points.size)
            points.forEach { it.writeToParcel(parcel, flags) }
        }

        companion object CREATOR : Parcelable.Creator<RoutingInput> {
            override fun createFromParcel(parcel: Parcel): RoutingInput {
                return RoutingInput(
                    title = parcel.readString(),
                    elevationGraph = parcel.readParcelable(RoutingInput::class.java.classLoader)!!,
                    points = arrayListOf<RoutePoint>().apply {
                        // The count must be read before any point, and a count of 0 gives an empty
                        // list.
                        val count = parcel.readInt()
                        repeat(count) { add(RoutePoint.createFromParcel(parcel)) }
                    }
                )
            }

            override fun newArray(size: Int): Array<RoutingInput?> = arrayOfNulls(size)
        }
    }
}
