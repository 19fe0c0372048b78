/*
 * Submits a tour rating from the view model's state through its rating repository. It raises a
 * loading flag around the call and maps each result to snackbar events.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.io.File

suspend fun TourRatingViewModel.submitTourRating(
	photoFile: File,
	isLoading_item: MutableState<Boolean>,
	descriptionText: MutableState<String>,
	titleText: MutableState<String>
) {
	val snackbarHandling = this.uiEvents
	val tourHandler = this.ratingRepository

	isLoading_item.value = true

	// A blank title is sent as null, and the account id is null when no account is set.
	val result =
		tourHandler.submitRating(
			"touren",
			descriptionText.value,
			if (titleText.value.isBlank()) null else titleText.value,
			this.account?.id,
			photoFile
		)

	when (result) {
		RatingSubmitted -> {

			titleText.value = ""
			// The description is cleared only when no default description exists.
			if (this.defaultDescription.isNullOrBlank()) {
				descriptionText.value = ""
			}

			snackbarHandling.post(ShowMessage(R.string.touren_segment_rating_delete_success))
			snackbarHandling.post(CloseRating)
		}
		RatingLimitReached -> {
			snackbarHandling.post(ShowMessage(R.string.touren_too_many_segment_ratings_error))
			snackbarHandling.post(CloseRating)
		}
		RatingFailed -> snackbarHandling.post(ShowMessage(R.string.error_general_title))
		RatingLoginRequired -> snackbarHandling.post(ShowMessage(R.string.login_required))
	}
	isLoading_item.value = false
}
