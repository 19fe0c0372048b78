package unnamed

import com.brinefen.tour.search.ui.SearchFragment

/**
 * mode picks the action. Mode 0 returns a view model factory, and every other mode returns Unit.
 */
class SearchFragmentAction(
    val fragment: SearchFragment,
    val mode: Byte,
) : () -> Any? {
    override fun invoke(): Any? =
        when (mode.toInt()) {
            0 -> SearchViewModelFactory(fragment.tourRepository)
            1 -> {
                fragment.getSearchViewModel().mapContentLifecycle(SearchCloseAction)
                Unit
            }
            2 -> {
                fragment.getSearchViewModel().mapContentLifecycle(SearchClearAction)
                Unit
            }
            3 -> {
                fragment.getSearchViewModel().mapContentLifecycle(SearchLocationAction)
                Unit
            }
            4 -> {
                fragment.getSearchNavigationDelegate().navigateBack()
                Unit
            }
            else -> {
                fragment.getSearchViewModel().mapContentLifecycle(SearchFilterAction)
                Unit
            }
        }
}
