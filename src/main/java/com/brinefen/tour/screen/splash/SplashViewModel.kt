/*
 * Builds the one-time startup configuration for the splash screen from several independently
 * loaded inputs. Each input is a StateFlow started eagerly in viewModelScope, and a null value
 * means it has not arrived yet. A Molecule composition on the Android UI dispatcher collects these
 * inputs together with the map-ready flag and the login state. It emits a SplashConfiguration once
 * all required inputs are present or the one-second timer fires, and emits null until then.
 * Callers set mapInitialized and deeplink from outside; deeplink is plain state, so it is read
 * only when the composition recomputes for another reason.
 */
package com.brinefen.tour.screen.splash

import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import advertising.Ads

import ads.AdsRepository

import announcement.FeatureAnnouncementRepository

import app.cash.molecule.AndroidUiDispatcher
import app.cash.molecule.RecompositionMode
import app.cash.molecule.launchMolecule

import at.brinefen.tracking_library.TrackingService.TrackingStatus
import at.brinefen.tracking_library.TrackingService.TrackingStatusManager

import auth.AuthenticationRepository

import billing.BillingRepository

import com.brinefen.tour.repository.UserSettingsRepository
import com.brinefen.tour.repository.UserSettingsRepository.StartPage

import dagger.hilt.android.lifecycle.HiltViewModel

import deeplink.Deeplink

import feature.FeatureAnnouncement

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.plus

import offers.OffersUseCase

import onboarding.OnboardingUseCase

import outcome.Outcome

import remoteconfig.RemoteConfigRepository

import timber.log.Timber

import yearlyreview.YearlyReviewRepository

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val userSettingsRepository: UserSettingsRepository,
    private val trackingStatusManager: TrackingStatusManager,
    private val onboardingUseCase: OnboardingUseCase,
    private val authenticationRepository: AuthenticationRepository,
    private val adsRepository: AdsRepository,
    private val offersUseCase: OffersUseCase,
    featureAnnouncementRepository: FeatureAnnouncementRepository,
    remoteConfigRepository: RemoteConfigRepository,
    yearlyReviewRepository: YearlyReviewRepository,
) : ViewModel() {

    /**
     * Set to true by the caller once the map is ready; until then only the timeout can produce a
     * configuration.
     */
    val mapInitialized: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Starts as null so the composition can tell "not loaded yet" apart from a loaded false.
     */
    private val shouldShowOnboarding = flow {
        emit(onboardingUseCase.shouldShowOnboarding())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val featureToAnnounce = featureAnnouncementRepository.featureToAnnounceFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val shouldShowYearlyReviewForYear = flow {
        // With no year from remote config the flow completes without emitting and the value stays
        // null, which the configuration treats as "do not show".
        val yearlyReviewYear = remoteConfigRepository.yearlyReviewYear() ?: return@flow

        // Reads a snapshot of the setting rather than observing it. For example, last shown 2023
        // with config year 2024 and an available review emits 2024, while last shown 2024 emits
        // nothing.
        val lastShownYear = userSettingsRepository.yearlyReviewShownYearSetting.flow.value
        val shouldShowYearlyReview = yearlyReviewRepository.reviewFlow(yearlyReviewYear).first()

        if (lastShownYear < yearlyReviewYear && shouldShowYearlyReview) {
            emit(yearlyReviewYear)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val startPage = flow {
        // Active tracking overrides the saved start page setting.
        if (trackingStatusManager.status.value is TrackingStatus.Active) {
            emit(StartPage.Tracking)
        } else {
            emit(userSettingsRepository.startPageSetting.flow.value)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Wrapped in Result so that a finished load with no usable ads, success(null), differs from
     * the initial null that means still loading.
     */
    val ads = flow {
        val loadedAds = adsRepository.loadAds()
        // Ads without content are treated as no ads
        emit(Result.success(if (loadedAds?.content == null) null else loadedAds))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val offer = flow {
        emit(offersUseCase.load(OffersUseCase.Source.Startup))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Switches from false to true after 1000 ms; this bounds how long the splash waits for slow
     * inputs.
     */
    val isInTimeout = flow {
        delay(1_000)
        emit(true)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * The block reruns whenever any collected state changes, and its return value becomes the next
     * value of this StateFlow.
     */
    val splashConfiguration: StateFlow<SplashConfiguration?> =
        (viewModelScope + AndroidUiDispatcher.Main).launchMolecule(RecompositionMode.ContextClock) {
            val mapIsInitialized = mapInitialized.collectAsState()
            val startPage = startPage.collectAsState().value
            val shouldShowOnboarding = shouldShowOnboarding.collectAsState().value
            val featureToAnnounce = featureToAnnounce.collectAsState().value
            val shouldShowYearlyReviewForYear = shouldShowYearlyReviewForYear.collectAsState().value
            val ads = ads.collectAsState().value
            val offer = offer.collectAsState().value
            val isLoggedIn = authenticationRepository.isLoggedIn.collectAsState(false)
            // Ads are only waited for when onboarding is skipped and the user is not logged in
            val showAds = shouldShowOnboarding == false && !isLoggedIn.value
            val isInTimeout = isInTimeout.collectAsState()

            // Everything is loaded, or the timeout forces a configuration with what is available
            if (mapIsInitialized.value && startPage != null && shouldShowOnboarding != null &&
                featureToAnnounce != null && offer != null && (!showAds || ads != null) || isInTimeout.value
            ) {
                // The value read here is this composition's own previous output, so the log is
                // written only when the timeout fires before a complete configuration existed.
                if (isInTimeout.value && splashConfiguration.value == null) {
                    Timber.d(
                        """
                    Splash screen timeout:
                    mapIsInitialized=${mapIsInitialized.value},
                    startPage=$startPage,
                    shouldShowOnboarding=$shouldShowOnboarding,
                    shouldShowPeakFinderFeatureAnnouncement=$featureToAnnounce
                    ads=$ads,
                    offer=$offer
                """.trimIndent()
                    )
                }
                // The fallbacks Tracking and false take effect only on the timeout path, since the
                // complete path already has non-null values. Ads are passed only when showAds is
                // true.
                SplashConfiguration(
                    startPage ?: StartPage.Tracking,
                    shouldShowOnboarding ?: false,
                    featureToAnnounce,
                    shouldShowYearlyReviewForYear,
                    if (showAds && ads != null) ads.getOrNull() else null,
                    deeplink,
                    offer?.getOrNull(),
                )
            } else {
                // Null tells the screen to keep waiting.
                null
            }
        }

    /**
     * Captured when the configuration is built, so it should be set before the configuration is
     * produced.
     */
    var deeplink: Deeplink? = null

    data class SplashConfiguration(
        val startPage: StartPage,
        val shouldShowOnboarding: Boolean,
        val featureToAnnounce: FeatureAnnouncement?,
        val shouldShowYearlyReviewForYear: Int?,
        val ads: Ads?,
        val deeplink: Deeplink?,
        val offer: BillingRepository.Offer?,
    )
}
