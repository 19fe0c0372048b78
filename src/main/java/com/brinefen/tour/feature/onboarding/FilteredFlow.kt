/*
 * On each collect, routes upstream events through FilterCollector, so collectors receive only
 * Outro events and nothing else.
 */
package com.brinefen.tour.feature.onboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(
    private val upstream: Flow<OnboardingViewModel.Event>,
) : Flow<OnboardingViewModel.Event> {

    override suspend fun collect(collector: FlowCollector<OnboardingViewModel.Event>): Unit =
        upstream.collect(FilterCollector(collector))
}
