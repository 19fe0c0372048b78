/*
 * Exposes a debug store of promotional-offer overrides through the PermissionController flows, and
 * persists each change to preferences before updating the in-memory value.
 */
package unnamed

class OfferSettingsRepo(
    val settings: PromotionalOffersDebugStore,
    val repository: PromotionalOffersRepository,
) : PermissionController {

    override val statusFlow = settings.allowOffersOverrideState
    override val permissionsFlow = settings.activityOverrides
    override val grantedFlow = settings.fakeOffersState
    override val rationaleFlow = settings.fakeSeason

    /**
     * A null value is stored as "remote", otherwise as "true" or "false".
     */
    override fun setGranted(value: Boolean?) {
        settings.prefs.edit()
            .putString("allow-offers-override", value?.toString() ?: "remote")
            .apply()
        settings.allowOffersOverride.value = value
    }

    override suspend fun requestPermissions(offers: Set<PromotionalOffer>) {
        val old = settings.fakeOffersState.value
        settings.prefs.edit()
            .putStringSet("fake-offer-ids", offers.map { it.id.toString() }.toSet())
            .apply()
        settings.fakeOffers.value = offers
        // Only offers that were added or removed need an override update
        ((old - offers) + (offers - old)).forEach { offer ->
            val duration = offer.duration
            if (duration != null) {
                repository.update(
                    OfferUpdate(OfferOverride(offer.id, duration, offers.contains(offer)), repository),
                )
            }
        }
        // Clears the cached offer once the overrides are sent.
        repository.cachedOffer.value = null
    }
}
