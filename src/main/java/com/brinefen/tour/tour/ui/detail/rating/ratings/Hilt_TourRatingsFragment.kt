package com.brinefen.tour.tour.ui.detail.rating.ratings

import unnamed.InjectedBottomSheetFragment

/**
 * The generated Hilt base of TourRatingsFragment, which the tree lacks, in its plainest form: the fragment injects no
 * field; the base gives it Hilt's view-model factory.
 */
abstract class Hilt_TourRatingsFragment : InjectedBottomSheetFragment(0) {
    override fun injectMembers() = Unit
}
