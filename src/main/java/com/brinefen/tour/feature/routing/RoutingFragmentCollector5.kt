/*
 * Shows the avalanche warning Compose view only while the latest warning is non-null, and renders
 * that warning inside AppTheme.
 */
package com.brinefen.tour.feature.routing

import android.view.View
import avalanche.AvalancheWarning
import kotlinx.coroutines.flow.collectLatest
import theme.AppTheme

internal class RoutingFragmentCollector5(
    private val flow: kotlinx.coroutines.flow.Flow<AvalancheWarning?>,
    private val fragment: RoutingFragment,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        flow.collectLatest { warning ->
            fragment.binding!!.avalancheWarningsCompose.visibility =
                warning?.let { View.VISIBLE } ?: View.GONE
            // On null the view is only hidden; its previous content stays set.
            warning?.let {
                // Each non-null warning replaces the whole composition with a screen built for
                // that warning.
                fragment.binding!!.avalancheWarningsCompose.setContent {
                    AppTheme {
                        RoutingFragmentAvalancheScreen(warning, fragment)
                    }
                }
            }
        }
    }
}
