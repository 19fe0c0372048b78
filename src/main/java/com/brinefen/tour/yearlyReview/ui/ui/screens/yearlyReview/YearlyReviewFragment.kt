/*
 * Shows one year's review as paged Compose content inside the bottom-sheet setup that this
 * fragment supplies. The year comes from the fragment arguments and reaches the view model through
 * its assisted factory when the view model is first created. The view renders the view model's UI
 * state, and the fragment collects the view model's events while its view exists.
 */
package com.brinefen.tour.yearlyReview.ui.ui.screens.yearlyReview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.HiltFragment
import unnamed.YearlyReviewFragmentComponent
import unnamed.organism

@AndroidEntryPoint
class YearlyReviewFragment : HiltFragment(28) {

    override fun injectMembers() {
        generatedComponent() as YearlyReviewFragmentComponent
    }

    override val bottomSheetConfig = YearlyReviewBottomSheetConfig()

    /**
     * The callback runs only when the view model is first created, so later calls reuse the same
     * year. requireArguments() throws if there are no arguments, and a missing "year" key gives 0.
     */
    private val viewModel: YearlyReviewViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<YearlyReviewViewModel.Factory> { factory ->
                factory.create(requireArguments().getInt("year"))
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = organism {
        // uiState() is read inside composition, so the pager recomposes as the state moves from
        // loading to loaded.
        Paging(uiState = viewModel.uiState())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection uses the view lifecycle scope, so it ends when the view is destroyed and
        // restarts with a new view.
        viewModel.events.onEach {
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
