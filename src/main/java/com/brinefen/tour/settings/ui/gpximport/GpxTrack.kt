/*
 * One import row per parsed GPX track, holding the formatted display values, the current import
 * state and the `TrackItem` given to the repository. Data-class equality covers every field.
 */
package com.brinefen.tour.settings.ui.gpximport

import android.net.Uri
import unnamed.FormattedValue
import unnamed.ImportState
import unnamed.TrackItem

data class GpxTrack(
    val id: Long,
    val name: String,
    val bitmap: Uri?,
    val hasTimeValues: Boolean,
    val distance: FormattedValue?,
    val altitudeDelta: FormattedValue?,
    val ascent: FormattedValue?,
    val descent: FormattedValue?,

    val state: ImportState,
    val item: TrackItem,
) : GpxImportViewModel.GpxViewModelItemRef
