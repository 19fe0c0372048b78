/*
 * Sealed serializable base of yearly-review pages; kotlinx.serialization encodes its subtypes
 * polymorphically.
 */
package com.brinefen.tour.feature.yearlyReview.data.model

import kotlinx.serialization.Serializable

@Serializable
sealed class YearlyReviewPageModel
