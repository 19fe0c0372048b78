/*
 * Describes a serializable yearly-review page holding a title, a footnote and a list of peak
 * items, and extends the shared page model type.
 */
package com.brinefen.tour.feature.yearlyReview.data.model

import com.brinefen.tour.feature.yearlyReview.data.FormattedValueSerializer
import formatting.FormattedValues
import kotlinx.serialization.Serializable

@Serializable
public data class YearlyReviewPeaksPageModel(
    val title: String,
    val footnote: String,
    val items: List<PeakItem>,
) : YearlyReviewPageModel() {

    /**
     * The ascent count defaults to null when absent, and the elevation is encoded through
     * FormattedValueSerializer rather than a generated serializer.
     */
    @Serializable
    public data class PeakItem(
        val name: String,
        val countAscents: Int? = null,
        @Serializable(with = FormattedValueSerializer::class)
        val elevation: FormattedValues.ElevationValue,
    )
}
