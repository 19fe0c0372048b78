package com.brinefen.tour.settings.ui.util

import unnamed.BaseFragment
import unnamed.UtilCurrentLocationFragmentComponent

/**
 * The generated Hilt base of UtilCurrentLocationFragment, which the tree lacks, in its plainest form.
 */
abstract class Hilt_UtilCurrentLocationFragment(contentLayoutId: Int) : BaseFragment(contentLayoutId) {
    override fun injectMembers() {
        (generatedComponent() as UtilCurrentLocationFragmentComponent).injectUtilCurrentLocationFragment(this as UtilCurrentLocationFragment)
    }
}
