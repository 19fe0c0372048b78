package com.brinefen.tour.yearlyReview.ui.ui.screens.yearlyReview

import unnamed.DisplaySettings

/** The yearly review sheet keeps the default display settings; the older version's config is empty too. */
class YearlyReviewBottomSheetConfig : (DisplaySettings) -> Unit {
    override fun invoke(settings: DisplaySettings) {}
}
