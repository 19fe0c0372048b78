/*
 * Shows the yearly reviews overview as Compose content and turns view model states into
 * navigation. Finished pops the back stack. Navigate passes its destination to the injected
 * navigation delegate. States are collected in the view lifecycle scope.
 */
package com.brinefen.tour.feature.yearlyReview.ui.screens.yearlyReviewsOverview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import common.NavigationDelegate
import compose.composeContent
import javax.inject.Inject
import theme.AppTheme
import utils.collectIn
import yearlyreviewsoverview.BaseYearlyReviewsOverviewFragment

class YearlyReviewsOverviewFragment : BaseYearlyReviewsOverviewFragment() {

    private val viewModel: YearlyReviewsOverviewViewModel by viewModels()

    /**
     * This lateinit field must be injected before a Navigate state arrives; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var navigationDelegate: NavigationDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return composeContent {
            AppTheme {
                YearlyReviewsOverviewContent(this@YearlyReviewsOverviewFragment)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The collection is bound to the view lifecycle scope and is set up again whenever the
        // view is recreated.
        viewModel.state.collectIn(viewLifecycleOwner.lifecycleScope) { state ->
            when (state) {
                YearlyReviewsOverviewUiState.Finished -> {
                    findNavController().popBackStack()
                }

                is YearlyReviewsOverviewUiState.Navigate -> {
                    // The fragment does not resolve the destination itself; the delegate decides
                    // how to reach it.
                    navigationDelegate.navigate(state.destination)
                }
            }
        }
    }
}
