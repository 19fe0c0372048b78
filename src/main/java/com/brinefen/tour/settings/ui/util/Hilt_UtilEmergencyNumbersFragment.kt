package com.brinefen.tour.settings.ui.util

import unnamed.InjectedBottomSheetFragment
import unnamed.UtilsOverviewFragmentInjector

/**
 * The generated Hilt base of UtilEmergencyNumbersFragment, which the tree lacks, in its plainest form.
 */
abstract class Hilt_UtilEmergencyNumbersFragment(contentLayoutId: Int) : InjectedBottomSheetFragment(contentLayoutId) {
    override fun injectMembers() {
        (generatedComponent() as UtilsOverviewFragmentInjector).injectUtilEmergencyNumbersFragment(this as UtilEmergencyNumbersFragment)
    }
}
