/*
 * Tells a `DiffUtil`-backed list which import rows are the same item and which rows changed.
 */
package com.brinefen.tour.settings.ui.gpximport

import androidx.recyclerview.widget.DiffUtil

class GpxImportDiffCallback : DiffUtil.ItemCallback<GpxImportViewModel.GpxViewModelItemRef>() {

    override fun areItemsTheSame(
        oldItem: GpxImportViewModel.GpxViewModelItemRef,
        newItem: GpxImportViewModel.GpxViewModelItemRef
    ): Boolean {
        // A row that is not a `GpxTrack` casts to null, so two such rows count as the same item.
        // Such a row never matches a track, whose id is never null.
        return (oldItem as? GpxTrack)?.id == (newItem as? GpxTrack)?.id
    }

    override fun areContentsTheSame(
        oldItem: GpxImportViewModel.GpxViewModelItemRef,
        newItem: GpxImportViewModel.GpxViewModelItemRef
    ): Boolean = oldItem == newItem

}
