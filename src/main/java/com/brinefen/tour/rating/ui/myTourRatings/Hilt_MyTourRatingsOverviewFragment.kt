package com.brinefen.tour.rating.ui.myTourRatings

import unnamed.InjectedBottomSheetFragment
import unnamed.MyTourRatingsOverviewFragmentComponent

/**
 * The generated Hilt base of MyTourRatingsOverviewFragment, which the tree lacks, in its plainest form.
 */
abstract class Hilt_MyTourRatingsOverviewFragment(contentLayoutId: Int) : InjectedBottomSheetFragment(contentLayoutId) {
    override fun injectMembers() {
        (generatedComponent() as MyTourRatingsOverviewFragmentComponent).injectMyTourRatingsOverviewFragment(this as MyTourRatingsOverviewFragment)
    }
}
