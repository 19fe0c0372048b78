package unnamed

import androidx.fragment.app.o

/**
 * Pager section that passes its fragment manager and name straight to the base.
 */
class TabSection(fragmentManager: o, name: String) : SectionPagerBase(fragmentManager, name)
