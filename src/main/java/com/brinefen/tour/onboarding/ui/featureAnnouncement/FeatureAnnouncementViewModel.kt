/*
 * Builds the content of one feature-announcement sheet and turns its two button presses into
 * one-off actions for the fragment. At construction, the variant is registered with the state
 * store and a "show" analytics event is sent. After that, uiState is assembled once from the
 * variant's ordinal. The callbacks inside uiState emit onto a shared flow that the fragment
 * collects and exposes as actions.
 */
package com.brinefen.tour.onboarding.ui.featureAnnouncement

import android.content.Context
import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import unnamed.AnalyticsEvent
import unnamed.AnalyticsTracker2
import unnamed.AnnouncementRepository
import unnamed.AppSettings
import unnamed.AppState
import unnamed.TrackingParameters
import unnamed.FeatureAnnouncementScreenModel
import unnamed.FeatureAnnouncementSource
import unnamed.FeatureAnnouncementStateStore
import unnamed.FeatureAnnouncementTexts
import unnamed.FeatureAnnouncementUiState
import unnamed.FeatureAnnouncementVariant
import unnamed.PrimaryDescriptionItem
import unnamed.SecondaryDescriptionItem
import unnamed.TertiaryDescriptionItem
import unnamed.TourPreferencesFlow
import unnamed.TourSource
import unnamed.UserSession

/**
 * The variant is supplied at runtime through Factory, and all other parameters are injected.
 */
class FeatureAnnouncementViewModel @AssistedInject constructor(
    @Assisted private val variant: FeatureAnnouncementVariant,
    savedState: FeatureAnnouncementStateStore,
    private val analytics: AnalyticsTracker2,
    @ApplicationContext private val context: Context,
    private val settings: AppSettings,
    private val repository: AnnouncementRepository,
    private val preferencesFlow: TourPreferencesFlow,
    private val tourSource: TourSource,
    private val appState: AppState,
    private val userSession: UserSession,
) : ViewModel() {

    /**
     * There is no replay, so an action emitted while nothing is collecting is discarded. While a
     * collector exists, up to 20 actions can wait for it without tryEmit failing.
     */
    private val state = MutableSharedFlow<FeatureAnnouncementAction>(extraBufferCapacity = 20)

    /**
     * A read-only view, so only this class can emit.
     */
    val actions: SharedFlow<FeatureAnnouncementAction> = state

    /**
     * Runs before uiState is built because initializers run in declaration order. The "show" event
     * is sent once per ViewModel instance and carries feature=avalanche_overlay for the avalanche
     * overlay, else feature=peak_finder.
     */
    init {
        // Registration happens before the analytics event is built.
        savedState.register(variant)
        val source = FeatureAnnouncementSource.PEAK_FINDER
        // Each entry of the map is converted by TrackingParameters.addEntry into the list that is
        // sent with the event.
        val params = LinkedHashMap<String, Any>()
        params["feature"] = if (variant == FeatureAnnouncementVariant.AVALANCHE_OVERLAY) "avalanche_overlay" else "peak_finder"
        val sanitized = params.toMap()
        val parameters = ArrayList<Any>(sanitized.size)
        for (entry in sanitized.entries) {
            TrackingParameters.addEntry(entry, entry.key, parameters)
        }
        analytics.track(AnalyticsEvent("feature_announcement_show", parameters, 14.toByte()))
    }

    /**
     * All three whens are keyed by ordinal, so reordering the enum entries silently changes the
     * mapping. For example, ordinal 1 gets the second image, the second title and a
     * SecondaryDescriptionItem. An ordinal of 3 or more throws NoWhenBranchMatchedException while
     * the view model is being constructed.
     */
    val uiState = FeatureAnnouncementUiState(
        screenModel = FeatureAnnouncementScreenModel(
            imageRes = when (variant.ordinal) {
                0 -> 2131231065
                1 -> 2131231066
                2 -> 2131231067
                else -> throw NoWhenBranchMatchedException()
            },
            title = when (variant.ordinal) {
                0 -> context.getString(2132017882)
                1 -> context.getString(2132017885)
                2 -> context.getString(2132017887)
                else -> throw NoWhenBranchMatchedException()
            },
            buttonText = context.getString(2132017560),
            onButtonClick = ::onTryNowClicked,
            onCloseClick = ::onCloseClicked,
        ),
        item = when (variant.ordinal) {
            0 -> PrimaryDescriptionItem(FeatureAnnouncementTexts.description(variant, context))
            1 -> SecondaryDescriptionItem(FeatureAnnouncementTexts.description(variant, context))
            2 -> TertiaryDescriptionItem(FeatureAnnouncementTexts.description(variant, context))
            else -> throw NoWhenBranchMatchedException()
        },
    )

    /**
     * Implemented by Hilt; the fragment obtains it through withCreationCallback.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted featureAnnouncementVariant: FeatureAnnouncementVariant): FeatureAnnouncementViewModel
    }

    /**
     * The result of tryEmit is ignored, so an action is lost if the buffer is full.
     */
    private fun onTryNowClicked() {
        state.tryEmit(FeatureAnnouncementAction.NavigateToPeakFinder)
    }

    private fun onCloseClicked() {
        state.tryEmit(FeatureAnnouncementAction.Close)
    }
}
