/*
 * Picks one of several fragment actions from a mode byte: mode 0 returns a view model factory,
 * mode 4 navigates back, and the other modes emit a search action to the view model and return
 * Unit.
 */
package unnamed

import com.brinefen.tour.search.ui.SearchFragment

class SearchFragmentAction(
    val fragment: SearchFragment,
    val mode: Byte,
) : () -> Any? {
    override fun invoke(): Any? =
        when (mode.toInt()) {
            0 -> SearchViewModelFactory(fragment.mapInteractionDelegate)
            1 -> {
                fragment.viewModel.actions.tryEmit(SearchCloseAction)
                Unit
            }
            2 -> {
                fragment.viewModel.actions.tryEmit(SearchClearAction)
                Unit
            }
            3 -> {
                fragment.viewModel.actions.tryEmit(SearchLocationAction)
                Unit
            }
            4 -> {
                fragment.searchNavigationDelegate.navigateBack()
                Unit
            }
            else -> {
                // Every mode outside 0 to 4 lands here, including negative byte values.
                fragment.viewModel.actions.tryEmit(SearchFilterAction)
                Unit
            }
        }
}
