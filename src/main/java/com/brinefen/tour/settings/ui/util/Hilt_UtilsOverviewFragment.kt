package com.brinefen.tour.settings.ui.util

import unnamed.InjectedBottomSheetFragment
import unnamed.UtilsOverviewFragmentInjector

/**
 * The generated Hilt base of UtilsOverviewFragment, which the tree lacks, in its plainest form.
 */
abstract class Hilt_UtilsOverviewFragment(contentLayoutId: Int) : InjectedBottomSheetFragment(contentLayoutId) {
    override fun injectMembers() {
        (generatedComponent() as UtilsOverviewFragmentInjector).injectUtilsOverviewFragment(this as UtilsOverviewFragment)
    }
}
