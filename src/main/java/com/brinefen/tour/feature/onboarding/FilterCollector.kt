/*
 * Wraps a collector and forwards only OnboardingViewModel.Event.Outro values, dropping every other
 * emitted value.
 */
package com.brinefen.tour.feature.onboarding

import kotlinx.coroutines.flow.FlowCollector

class FilterCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is OnboardingViewModel.Event.Outro) collector.emit(value)
    }
}
