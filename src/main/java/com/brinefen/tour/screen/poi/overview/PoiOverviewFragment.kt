/*
 * Builds the POI overview screen: it binds the inflated layout, sends toolbar back-arrow clicks to
 * back navigation, and hosts a Compose tree. The composed content collects the scope holder's
 * paging flag and the view model's favorites flow as state. It hands both to PoiOverviewContent as
 * lambdas, so the values are read inside that content rather than here.
 */
package com.brinefen.tour.screen.poi.overview

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import base.BaseLayoutFragment
import base.BackNavigationListener
import base.ScopeHolder
import com.brinefen.tour.R
import databinding.PoiOverviewBinding
import theme.AppTheme
import timber.log.Timber

class PoiOverviewFragment : BaseLayoutFragment(R.layout.fragment_poi_overview) {

    val viewModel by viewModels<PoiOverviewViewModel>()
    /**
     * Built on the fragment's lifecycleScope rather than a view lifecycle; its isPaging flow
     * drives the paging state shown in the content.
     */
    private val scopeHolder = ScopeHolder<Boolean>(lifecycleScope)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated FavoriteListOverviewFragment $savedInstanceState")

        // Binds to the view already inflated from the layout given to the base class; nothing is
        // inflated here.
        val binding = PoiOverviewBinding.bind(view)

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
            setNavigationOnClickListener(BackNavigationListener(this@PoiOverviewFragment))
        }

        binding.composeView.setContent {
            val coroutine = e3.l_2.d(currentComposer)

            val isPaging = scopeHolder.isPaging.collectAsState()
            // Favorites start as an empty list, so the content renders before the flow's first
            // emission.
            val favorites = viewModel.favoritesFlow.collectAsState(initial = emptyList())

            AppTheme {
                // The lambdas defer each state read to the point of use in the content.
                PoiOverviewContent(
                    fragment = this@PoiOverviewFragment,
                    coroutine = coroutine,
                    isPagingProvider = { isPaging.value },
                    favorites = { favorites.value },
                )
            }
        }
    }
}
