/*
 * Wraps an ElevationGraph so it can be passed as a Parcelable argument, handing both writing and
 * reading entirely to the graph's own parcel code.
 */
package com.brinefen.tour.ui.elevationGraph

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ElevationGraphFragmentArgsCompat(
    val graph: ElevationGraph,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        graph.writeToParcel(dest, flags)
    }

    class ArgsCreator : Parcelable.Creator<ElevationGraphFragmentArgsCompat> {

        /**
         * Reads exactly what writeToParcel wrote, so any field added to the wrapper must be
         * written and read here in the same order.
         */
        override fun createFromParcel(source: Parcel): ElevationGraphFragmentArgsCompat {
            return ElevationGraphFragmentArgsCompat(
                graph = ElevationGraph.CREATOR.createFromParcel(source)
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
