/*
 * Wraps an ElevationGraph so it can be passed as a Parcelable argument. It writes no data of its
 * own and hands both writing and reading to the graph's own parcel code.
 */
package com.brinefen.tour.core.ui.elevationGraph

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ElevationGraphFragmentArgsCompat(
    val graph: ElevationGraph,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        graph.writeToParcel(dest, flags)
    }

    class ArgsCreator : Parcelable.Creator<ElevationGraphFragmentArgsCompat> {

        override fun createFromParcel(parcel: Parcel): ElevationGraphFragmentArgsCompat {
            // Reads the graph straight from the parcel's current position, matching writeToParcel,
            // which writes nothing but the graph.
            return ElevationGraphFragmentArgsCompat(
                graph = ElevationGraph.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<ElevationGraphFragmentArgsCompat?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ElevationGraphFragmentArgsCompat> = ArgsCreator()
    }
}
