package com.brinefen.tour.screen.poi.suggestionsheet

import androidx.lifecycle.ViewModel
import com.brinefen.tour.repository.AccountRepository
import com.brinefen.tour.repository.UserSettingsRepository
import core.UserProperty
import geomatcher.GeoMatcherRelationRepository
import kotlinx.coroutines.flow.MutableStateFlow
import tracking.UsageTracker

class POISuggestionViewModel(
    private val geoMatcherRelationRepository: GeoMatcherRelationRepository,
    private val userSettingsRepository: UserSettingsRepository,
    private val usageTracker: UsageTracker,
    private val userProperty: UserProperty,
) : ViewModel() {

    data class POISuggestion(
        val suggestionNumber: Int,
        val title: String,
        val lat: Double,
        val lon: Double,
        val photos: List<AccountRepository.Photo>,
    )

    sealed class SuggestionItem {
        abstract val id: Long

        object LoadingItem : SuggestionItem() {
            const val ID = -2L
            override val id: Long = ID
        }

        object HeaderItem : SuggestionItem() {
            const val ID = -1L
            override val id: Long = ID
        }

        /**
         * The id ignores saved and truncates toward zero. It packs lat × 100000 into the high 32
         * bits and lon × 100000 into the low 32 bits, e.g. lat 47.5, lon 12.25 gives 4750000, 1225000.
         */
        data class Suggestion(val poiSuggestion: POISuggestion, val saved: Boolean) : SuggestionItem() {
            // Id derived from the coordinates, not part of equals/hashCode
            override val id: Long = ((poiSuggestion.lat * 100_000).toInt().toLong() shl 32) or
                ((poiSuggestion.lon * 100_000).toInt().toLong() and 0xFFFFFFFFL)
        }
    }

    /**
     * Items are nullable, so consumers must handle null entries.
     */
    val suggestions = MutableStateFlow<List<SuggestionItem?>>(emptyList())
    val loading = MutableStateFlow(false)
}
