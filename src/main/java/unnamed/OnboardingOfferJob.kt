/*
 * Runs one of three view-model tasks, chosen by the mode byte given at construction. Mode 0
 * collects a mapped, limited view of the state into a view-model action and returns Unit. Mode 1
 * collects the state flow into a collector that is not expected to return. Any other mode queries
 * promotional products and maps the outcome to an onboarding offer result.
 */
package unnamed

import timber.log.Timber

class OnboardingOfferJob(
    private val mode: Byte,
    private val viewModel: OnboardingViewModel,
) {
    suspend fun run(): Any? {
        return when (mode.toInt()) {
            0 -> {
                FlowCollect.collect(
                    FlowOperators.limit(MappedStateFlow(viewModel.state, 2), 1),
                    ViewModelAction(viewModel, null, 17),
                )
                Unit
            }

            1 -> {
                FlowCollect.collect(viewModel.state, ViewModelCollector(viewModel, null, 8))
                // Reached only if collecting the state flow ever returns.
                error("SharedFlow never completes, this call should never return.")
            }

            else -> {
                // A failed query is logged and becomes Empty, and so does a successful but empty
                // list. Otherwise the first product is wrapped together with the feature flag.
                val result = viewModel.settings.start()
                val queryProductDetailsResult = result.exceptionOrNull()
                    ?.let { exception ->
                        Timber.Forest.w(exception, "Unable to get promotional offers for onboarding")
                        OnboardingState.Offer.QueryProductDetailsResult.Empty
                    }
                    ?: result.getOrNull()?.firstOrNull()?.let { productDailsResponse ->
                        val showOfferInsteadOfPaywall =
                            viewModel.featureFlags.getFlag(Boolean::class, "onboarding-show-paywall-instead-of-offer") as Boolean? == true
                        OnboardingState.Offer.QueryProductDetailsResult.Success(
                            productDetailsResponse = productDailsResponse,
                            showOfferInsteadOfPaywall = showOfferInsteadOfPaywall,
                        )
                    }
                    ?: OnboardingState.Offer.QueryProductDetailsResult.Empty

                queryProductDetailsResult
            }
        }
    }
}
