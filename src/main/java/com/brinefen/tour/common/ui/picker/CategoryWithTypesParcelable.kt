/*
 * Parcelable value bundling a category id, name, name alias and its TourTypeParcelable list,
 * compared field by field.
 */
package com.brinefen.tour.common.ui.picker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.TourTypeParcelable

@Parcelize
data class CategoryWithTypesParcelable(
    val categoryId: Long,
    val name: String,
    val nameAlias: String,
    val types: List<TourTypeParcelable>,
) : Parcelable
