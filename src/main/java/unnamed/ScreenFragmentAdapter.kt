package unnamed

import androidx.fragment.app.o

/**
 * Hands the fragment manager and the optional key unchanged to the base pager.
 */
class ScreenFragmentAdapter(fragmentManager: o, key: String?) : SectionPagerBase(fragmentManager, key)
