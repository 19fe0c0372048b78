/*
 * Drives a feature announcement screen for the one Feature given through the assisted Factory. On
 * construction it starts loading the announcement and records a show event. It then builds a fixed
 * uiState whose try-now and close callbacks are this class's private handlers. Each handler
 * records its own usage event and pushes navigation events into a shared flow that the screen
 * collects. Artwork, title, key-point style and the follow-up action depend on the feature, and
 * the avalanche path also reads sign-in state and a user setting.
 */
package com.brinefen.tour.screen.featureAnnouncement

import android.content.Context
import androidx.lifecycle.ViewModel
import com.brinefen.tour.R
import com.brinefen.tour.repository.UserSettingsRepository
import com.brinefen.usage_tracking.events.UsageTrackingEventParameter
import com.brinefen.usage_tracking.events.UsageTrackingEventPurchase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import di.Feature
import di.FeatureAnnouncementContent
import di.FeatureAnnouncementUiState
import di.describeFeature
import ih.FeatureAnnouncementRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import om.UsageTracker
import pm.FeatureAnalytics
import wb.AuthenticationRepository
import ya.MapDefinitionRepository

class FeatureAnnouncementViewModel @AssistedInject constructor(
    @Assisted private val feature: Feature,
    featureAnnouncementRepository: FeatureAnnouncementRepository,
    private val usageTracker: UsageTracker,
    @param:ApplicationContext private val context: Context,
    private val authenticationRepository: AuthenticationRepository,
    private val mapDefinitionRepository: MapDefinitionRepository,
    private val userSettingsRepository: UserSettingsRepository,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(feature: Feature): FeatureAnnouncementViewModel
    }

    /**
     * Kotlin runs initializers and init blocks in declaration order, so this runs before
     * eventChannel and uiState exist and uses only constructor values. The load runs on the
     * repository's own scope rather than viewModelScope, so its lifetime follows that scope.
     */
    init {
        featureAnnouncementRepository.scope.launch {
            featureAnnouncementRepository.loadFeatureAnnouncement(feature)
        }

        val attributes = LinkedHashMap<String, Any>()
        // Each when over feature here is an expression and must be exhaustive, so a new Feature
        // value will not compile until every when in this class handles it.
        attributes["feature"] = when (feature) {
            Feature.PEAK_FINDER -> FeatureAnalytics.PEAK_FINDER
            Feature.AVALANCHE_OVERLAY -> FeatureAnalytics.AVALANCHE_OVERLAY
        }.analyticsName
        usageTracker.track(
            UsageTrackingEventPurchase(
                "feature_announcement_show",
                attributes.map { (key, value) -> UsageTrackingEventParameter(key, value) },
            ),
        )
    }

    /**
     * With no replay, events emitted while nothing collects are lost. The 20 extra slots let
     * tryEmit return without suspending while a collector is slow, so events emitted back to back
     * keep their order.
     */
    private val eventChannel = MutableSharedFlow<FeatureAnnouncementEvent>(extraBufferCapacity = 20)
    val events: SharedFlow<FeatureAnnouncementEvent> = eventChannel

    /**
     * Built once at construction, and its callbacks are bound references that call back into this
     * instance.
     */
    val uiState: FeatureAnnouncementUiState = FeatureAnnouncementUiState(
        content = FeatureAnnouncementContent(
            backgroundResId = when (feature) {
                Feature.PEAK_FINDER -> R.drawable.feature_annoucement_peakfinder
                Feature.AVALANCHE_OVERLAY -> R.drawable.feature_announcement_avalanche_reports
            },
            title = when (feature) {
                Feature.PEAK_FINDER -> context.getString(R.string.feature_annoucement_peak_finder_title)
                Feature.AVALANCHE_OVERLAY -> context.getString(R.string.feature_announcement_avalanche_reports_title)
            },
            button = context.getString(R.string.button_try_now),
            onCtaClicked = ::onTryNowClicked,
            onClose = ::onCloseClicked,
        ),
        keyPoints = feature.describeFeature(context).let {
            // The same described text is styled Secondary for the peak finder and Primary for the
            // avalanche overlay.
            when (feature) {
                Feature.PEAK_FINDER -> FeatureAnnouncementLabel.Secondary(it)
                Feature.AVALANCHE_OVERLAY -> FeatureAnnouncementLabel.Primary(it)
            }
        },
    )

    private fun onTryNowClicked() {
        val analyticsFeature = when (feature) {
            Feature.PEAK_FINDER -> FeatureAnalytics.PEAK_FINDER
            Feature.AVALANCHE_OVERLAY -> FeatureAnalytics.AVALANCHE_OVERLAY
        }
        val attributes = LinkedHashMap<String, Any>()
        attributes["feature"] = analyticsFeature.analyticsName
        usageTracker.track(
            UsageTrackingEventPurchase(
                "feature_announcement_cta",
                attributes.map { (key, value) -> UsageTrackingEventParameter(key, value) },
            ),
        )

        // Dismiss is emitted before the open event, so the collector receives them in that order.
        when (feature) {
            Feature.PEAK_FINDER -> {
                eventChannel.tryEmit(FeatureAnnouncementEvent.Dismiss)
                eventChannel.tryEmit(FeatureAnnouncementEvent.OpenPeakFinder)
            }

            Feature.AVALANCHE_OVERLAY -> {
                // Signed out dismisses and opens settings. Signed in with avalanche warnings off
                // opens settings without dismissing. Signed in with warnings on enables the
                // avalanche-warnings overlay and only dismisses.
                if (!authenticationRepository.isAuthenticated()) {
                    eventChannel.tryEmit(FeatureAnnouncementEvent.Dismiss)
                    eventChannel.tryEmit(FeatureAnnouncementEvent.OpenSettings)
                } else if (!userSettingsRepository.avalancheWarnings.value) {
                    eventChannel.tryEmit(FeatureAnnouncementEvent.OpenSettings)
                } else {
                    mapDefinitionRepository.setOverlayEnabled("avalanche-warnings", true)
                    eventChannel.tryEmit(FeatureAnnouncementEvent.Dismiss)
                }
            }
        }
    }

    private fun onCloseClicked() {
        val analyticsFeature = when (feature) {
            Feature.PEAK_FINDER -> FeatureAnalytics.PEAK_FINDER
            Feature.AVALANCHE_OVERLAY -> FeatureAnalytics.AVALANCHE_OVERLAY
        }
        val attributes = LinkedHashMap<String, Any>()
        attributes["feature"] = analyticsFeature.analyticsName
        usageTracker.track(
            UsageTrackingEventPurchase(
                "feature_announcement_close",
                attributes.map { (key, value) -> UsageTrackingEventParameter(key, value) },
            ),
        )
        eventChannel.tryEmit(FeatureAnnouncementEvent.Dismiss)
    }
}
