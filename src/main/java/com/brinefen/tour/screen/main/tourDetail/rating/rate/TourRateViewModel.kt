/*
 * Runs a Compose tour-rating form. Remembered Compose state holds the text, email, loaded rating
 * and tour web URL. One effect loads the cached tour and its stored rating once. A second effect
 * collects incoming events and, for each event aimed at the current tour, sends the rating through
 * the repository. Results appear as toasts; on success the send is tracked, the form is cleared
 * and a data-set-changed action is emitted.
 */
package com.brinefen.tour.screen.main.tourDetail.rating.rate

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.brinefen.usage_tracking.events.UsageTrackingEventTour
import com.brinefen.usage_tracking.events.UsageTrackingEventTour.TourRatingSource
import core.UsageTracker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import model.RatingState.Rating
import repository.TourRepository
import state.TourRateUiState

@HiltViewModel(assistedFactory = TourRateViewModel.Factory::class)
class TourRateViewModel @AssistedInject constructor(
    @Assisted("tourId") private val tourId: Long,
    @Assisted private val source: TourRatingSource,
    private val tourRepository: TourRepository,
    private val usageTracker: UsageTracker,
    @ApplicationContext private val context: Context,
) : BaseViewModel<TourRateUiState, TourRateEvent, TourRateAction>() {
    companion object {
        @JvmStatic
        fun String.matchesEmailOrUrl(): Boolean {
            return arrayOf(
                android.util.Patterns.EMAIL_ADDRESS,
                android.util.Patterns.WEB_URL
            ).any { it.matcher(this).find() }
        }
    }

    @Composable
    override fun createUiState(): TourRateUiState {
        // Local state that shadows the constructor's tourId; it stays 0 until the cached tour
        // loads, which keeps sendButtonEnabled false.
        var tourId by remember { mutableLongStateOf(0) }
        var text by remember { mutableStateOf("") }
        var textError by remember { mutableStateOf<String?>(null) }
        var email by remember { mutableStateOf("") }
        var emailError by remember { mutableStateOf<String?>(null) }
        var url by remember { mutableStateOf<String?>(null) }
        var rating by remember { mutableStateOf<Rating?>(null) }
        var isSuccess by remember { mutableStateOf<Boolean?>(false) }

        // Unchanged only if the input equals the already stored rating
        var hasChanges = true
        // Null text or email in the stored rating is compared as an empty string: a stored text
        // "Nice" with null email against inputs "Nice" and "" gives hasChanges false.
        rating?.let {
            if (tourId == it.tourId && text == (it.text ?: "") && email == (it.email ?: "")) hasChanges = false
        }

        // Runs once; if the cached tour flow ends without emitting, firstOrNull yields null,
        // nothing is set and the form stays disabled.
        LaunchedEffect(Unit) {
            viewModelScope.launch {
                val tour = tourRepository.getCachedTourFlow(tourId = this@TourRateViewModel.tourId).firstOrNull()
                    ?: return@launch

                tourId = tour.id
                // Uses the local tourId just taken from tour.id, not the constructor value.
                rating = tourRepository.loadRating(tourId, ratingSource = source)
                url = tour.webUrl
            }
        }

        LaunchedEffect(Unit) {
            events.onEach {
                // Every event is skipped while url is still null, so sending waits until the
                // tour's web URL has loaded.
                val ratingsUrl =
                    url?.toUri()?.buildUpon()?.appendPath("ratings")?.build()?.toString()
                        ?: return@onEach

                // Events carrying any other tour id are ignored.
                if (it.tourId == tourId) {
                    when (val response = tourRepository.sendRating(
                        tourId = tourId,
                        rating = it.rating,
                        text = text,
                        email = email,
                        receiveEmails = true,
                    )) {
                        is core.Result.Error -> {
                            // Failures leave text and email untouched.
                            Toast.makeText(context, "ERROR: ${response.message}", Toast.LENGTH_SHORT).show()
                        }

                        is core.Result.Success -> {
                            Toast.makeText(context, response.value, Toast.LENGTH_LONG).show()
                            // Tracking runs before the fields are cleared, so the event still
                            // carries the submitted text and email.
                            usageTracker.trackEvent(
                                event = UsageTrackingEventTour.RatingSend(
                                    tourId = it.tourId,
                                    source = source,
                                    name = text,
                                    message = text,
                                    email = email,
                                ),
                                includeFirebase = true
                            )

                            text = ""
                            email = ""
                            isSuccess = true
                            // Emitted only after the state updates above.
                            emitAction(TourRateAction.NotifyDataSetChanged)
                        }
                    }
                }
            }.collect()

        }

        // The send button needs a loaded tour (id above 0), input that differs from the stored
        // rating, and no field errors.
        return TourRateUiState(
            tourId = tourId,
            text = text,
            textError = textError,
            email = email,
            emailError = emailError,
            sendButtonEnabled = tourId > 0 && hasChanges && textError == null && emailError == null,
            isSuccess = isSuccess,
        )
    }

    /**
     * Supplies the runtime tour id and rating source; the "tourId" qualifier binds the id
     * parameter to the constructor's tourId.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("tourId") id: Long,
            ratingSource: TourRatingSource,
        ): TourRateViewModel
    }
}
