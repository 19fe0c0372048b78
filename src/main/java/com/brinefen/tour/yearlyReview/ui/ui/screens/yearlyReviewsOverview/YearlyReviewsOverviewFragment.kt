/*
 * Shows the overview of yearly reviews through a Compose view driven by the list view model's UI
 * state. The view model is scoped to this fragment, and its events are collected in the view
 * lifecycle scope, so collection stops when the view is destroyed.
 */
package com.brinefen.tour.yearlyReview.ui.ui.screens.yearlyReviewsOverview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BottomSheetFragment
import unnamed.YearlyReviewListViewModel
import unnamed.collectIn
import unnamed.organism

@AndroidEntryPoint
class YearlyReviewsOverviewFragment : Hilt_YearlyReviewsOverviewFragment() {

    /**
     * Obtained with the default factory, so unlike the single-year screen it receives no year
     * argument.
     */
    private val viewModel: YearlyReviewListViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = organism {
        Overview(
            viewState = viewModel.uiState(),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.events.collectIn(viewLifecycleOwner.lifecycleScope) {
        }
    }
}
