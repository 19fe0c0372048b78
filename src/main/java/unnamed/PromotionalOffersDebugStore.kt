/*
 * Reads debug overrides for promotional offers from shared preferences once, at construction, into
 * state flows: fake offers, an allow-offers override, per-competition activity overrides and a
 * fake season.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class PromotionalOffersDebugStore(
    context: Context,
    appConfig: AppConfig2,
) {
    private val prefs = context.getSharedPreferences("promotional-offers-debug", 0)

    val fakeOffers: MutableStateFlow<Set<PromotionalOffer>>
    val fakeOffersState: StateFlow<Set<PromotionalOffer>>
    val allowOffersOverride: MutableStateFlow<Boolean?>
    val allowOffersOverrideState: StateFlow<Boolean?>
    val activityOverrides: StateFlow<Map<Long, ActivityState>>
    val fakeSeason: StateFlow<Season>

    init {
        // Stored ids that do not parse as longs are dropped, and a missing set yields no fake
        // offers.
        val savedOfferIds = prefs.getStringSet("fake-offer-ids", null)?.mapNotNull { it.toLongOrNull() }?.toSet() ?: emptySet()
        val savedOffers = PromotionalOffer.entries.filter { it.id.toLong() in savedOfferIds }.toSet()
        fakeOffers = MutableStateFlow(savedOffers)
        fakeOffersState = fakeOffers.asStateFlow()

        // Null means no override: either the key is absent or its value is not exactly "true" or
        // "false".
        val selectedValue = if (!prefs.contains("allow-offers-override")) null
        else prefs.getString("allow-offers-override", "remote")
            ?.toBooleanStrictOrNull()
        allowOffersOverride = MutableStateFlow(selectedValue)
        allowOffersOverrideState = allowOffersOverride.asStateFlow()

        // Each entry must split into exactly two parts, an id and a state of active or inactive,
        // so "42:active" maps 42 to Active; other entries are skipped, and a later duplicate id
        // replaces an earlier one.
        val activeCompetitionIds = prefs.getStringSet("activity-overrides", null)
            ?.mapNotNull { entry ->
                entry.split(':').takeIf { it.size == 2 }?.let { (competitionId, state) ->
                    val activityState = when {
                        state == "active" -> ActivityState.Active
                        state == "inactive" -> ActivityState.Inactive
                        else -> return@mapNotNull null
                    }
                    competitionId.toLongOrNull()?.let { competitionId ->
                        competitionId to activityState
                    }
                }
            }
            ?.toMap()
        activityOverrides = MutableStateFlow(activeCompetitionIds ?: emptyMap()).asStateFlow()

        // Unknown or missing season values fall back to Winter.
        fakeSeason = MutableStateFlow(
            when (prefs.getString("fake-offer-season", null)) {
                "winter" -> Season.Winter
                "summer" -> Season.Summer
                else -> Season.Winter
            },
        ).asStateFlow()
    }
}
