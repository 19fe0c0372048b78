/*
 * Holds the rating screen's state and sends rating responses to the repository. The account name
 * is read lazily, only when hasUserName is first evaluated. ratingState begins as Idle and is
 * exposed as the same mutable flow that is used internally.
 */
package com.brinefen.tour.screen.rating

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthenticationRepository
import com.brinefen.tour.repository.RatingRepository
import com.brinefen.tour.repository.RatingResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RatingViewModel @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val ratingRepository: RatingRepository,
) : ViewModel() {

    private val mutableRatingState: MutableStateFlow<RatingState> = MutableStateFlow(RatingState.Idle)
    /**
     * Reads the current account at most once; a missing account, user or name, or an empty name,
     * gives null.
     */
    private val userName = lazy { authenticationRepository.currentAccount()?.user?.name?.takeIf { name -> name.isNotEmpty() } }
    /**
     * Callers read hasUserName.value, which forces the name lookup on first use.
     */
    val hasUserName = lazy { userName.value != null }
    /**
     * Same instance as the private flow, so outside callers can also set the state.
     */
    val ratingState: MutableStateFlow<RatingState> = mutableRatingState

    var lastKnownName: String? = null

    /**
     * NEUTRAL and NEGATIVE carry the chosen rating value; Idle and Positive carry none.
     */
    sealed class RatingState {
        object Idle : RatingState()
        object Positive : RatingState()

        data class NEUTRAL(val rating: Int) : RatingState()

        data class NEGATIVE(val rating: Int) : RatingState()
    }

    /**
     * Returns at once; the update runs in viewModelScope and is cancelled if the ViewModel is
     * cleared.
     */
    fun updateRatingResponse(ratingState: RatingResponse) {
        viewModelScope.launch {
            ratingRepository.updateRating(ratingState)
        }
    }
}
