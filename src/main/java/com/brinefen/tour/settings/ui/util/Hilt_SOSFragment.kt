package com.brinefen.tour.settings.ui.util

import unnamed.BaseFragment
import unnamed.SOSFragmentComponent

/**
 * The generated Hilt base of SOSFragment, which the tree lacks, in its plainest form.
 */
abstract class Hilt_SOSFragment(contentLayoutId: Int) : BaseFragment(contentLayoutId) {
    override fun injectMembers() {
        (generatedComponent() as SOSFragmentComponent).injectSOSFragment(this as SOSFragment)
    }
}
