/*
 * Backs the Peak Finder announcement sheet. It records that the announcement was shown and tracks
 * a show event once per view model instance. onClose tracks a close event and emits DISMISS for
 * the fragment to collect. Both events carry the single property "feature" set to "peak_finder".
 */
package com.brinefen.tour.screen.featureAnnouncement

import androidx.lifecycle.ViewModel

import com.brinefen.usage_tracking.events.UsageTrackingEventPurchase
import com.google.android.gms.internal.auth.f_2

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import repository.FeatureAnnouncementRepository

import tracking.UsageTracker

@HiltViewModel
class FeatureAnnouncementPeakFinderViewModel @Inject constructor(
    private val usageTracker: UsageTracker,
    featureAnnouncementRepository: FeatureAnnouncementRepository,
) : ViewModel() {
    /**
     * The extra buffer lets the non-suspending tryEmit succeed while a collector is still handling
     * an earlier action. With no replay, late collectors miss past actions.
     */
    private val mutableActions = MutableSharedFlow<Actions>(extraBufferCapacity = 20)
    val actions = mutableActions

    init {
        // This runs on the repository's scope, not on the view model's own scope.
        featureAnnouncementRepository.scope.launch {
            featureAnnouncementRepository.markPeakFinderAnnouncementShown()
        }

        val properties = LinkedHashMap<String, Any>()
        properties["feature"] = "peak_finder"
        val hashMap = properties.toMap()
        val list = ArrayList<Any>(hashMap.size)
        for (entry in hashMap.entries) {
            f_2.e(entry, entry.key, list)
        }
        usageTracker.track(UsageTrackingEventPurchase("feature_announcement_show", list))
    }

    fun onClose() {
        val properties = LinkedHashMap<String, Any>()
        properties["feature"] = "peak_finder"
        val hashMap = properties.toMap()
        val list = ArrayList<Any>(hashMap.size)
        for (entry in hashMap.entries) {
            f_2.e(entry, entry.key, list)
        }
        usageTracker.track(UsageTrackingEventPurchase("feature_announcement_close", list))
        // A failed tryEmit is ignored, so a close could go untracked in navigation while still
        // being tracked as an event.
        mutableActions.tryEmit(Actions.DISMISS)
    }
}
