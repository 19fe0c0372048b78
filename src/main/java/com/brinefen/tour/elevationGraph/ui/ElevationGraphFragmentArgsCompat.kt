/*
 * Wraps an ElevationGraph as a Parcelable for passing as fragment arguments.
 */
package com.brinefen.tour.elevationGraph.ui

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreator

data class ElevationGraphFragmentArgsCompat(val graph: ElevationGraph) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Delegates straight to the graph with no header of its own, so the wrapper writes exactly
        // the graph's parcel layout.
        graph.writeToParcel(dest, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ElevationGraphFragmentArgsCompat> =
            ParcelCreator(17) as Parcelable.Creator<ElevationGraphFragmentArgsCompat>
    }
}
