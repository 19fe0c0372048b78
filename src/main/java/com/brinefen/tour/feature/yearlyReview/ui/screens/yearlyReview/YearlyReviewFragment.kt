/*
 * Shows the yearly review as Compose content and reacts to the view model's state stream. When the
 * state is Finished, it pops the back stack. When the state is Loaded, it renders the review
 * screen off-screen into a bitmap and opens a share fragment carrying that bitmap and the share
 * info. State collection runs in the view lifecycle scope, so it ends when the view is destroyed.
 */
package com.brinefen.tour.feature.yearlyReview.ui.screens.yearlyReview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import bottomsheet.BottomSheet.BottomSheetConfig
import common.renderComposableToBitmap
import compose.composeContent
import dialog.showIn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import share.YearlyReviewShareFragment
import theme.AppTheme
import yearlyreview.BaseYearlyReviewFragment

class YearlyReviewFragment : BaseYearlyReviewFragment() {

    /**
     * The view model is created from the fragment's own default creation extras.
     */
    private val viewModel: YearlyReviewViewModel by viewModels(
        extrasProducer = { defaultViewModelCreationExtras },
    )

    /**
     * An empty block leaves every bottom sheet setting from the base class as it is.
     */
    override val bottomSheetConfig: BottomSheetConfig.() -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeContent {
            AppTheme {
                YearlyReviewContent(this@YearlyReviewFragment)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Each call to onViewCreated starts a new collection. Every Loaded emission builds and
        // shows another share fragment, so repeated emissions open repeated share sheets.
        viewModel.state
            .onEach { state ->
                when (state) {
                    // Popping here leaves the screen, and the view lifecycle scope then cancels
                    // this collection.
                    YearlyReviewUiState.Finished -> {
                        findNavController().popBackStack()
                    }

                    is YearlyReviewUiState.Loaded -> {
                        // Render the page off-screen as a 1080x1920 image for sharing
                        val bitmap = renderComposableToBitmap(requireContext(), 1080, 1920) {
                            AppTheme {
                                YearlyReviewScreen(state.model, this@YearlyReviewFragment)
                            }
                        }

                        // The bitmap and share info are assigned as properties before showIn, so
                        // the share fragment has them when it is shown.
                        val shareFragment = YearlyReviewShareFragment()
                        shareFragment.bitmap = bitmap
                        shareFragment.shareInfo = state.shareInfo
                        shareFragment.showIn(this@YearlyReviewFragment)
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
