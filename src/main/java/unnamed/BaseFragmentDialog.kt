package unnamed

/**
 * Adds nothing of its own. Both arguments go straight to SectionPagerBase.
 */
abstract class BaseFragmentDialog(city: androidx.fragment.app.o, settings: String) : SectionPagerBase(city, settings)
