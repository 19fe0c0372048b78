/*
 * Routes each emitted value to one of three targets chosen by the kind byte, casting both the
 * value and the target to the types that branch expects. Kind 1 passes an Instant to a tracker,
 * kind 2 copies an AccountRequest's errors and non-null fields into a view model, and any other
 * kind turns a PhotoEvent into navigation from a detail fragment.
 */
package unnamed

import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.Instant

class EventCollector(
    @JvmField val target: Any,
    @JvmField val kind: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value or target of the wrong type for its kind throws ClassCastException.
        when (kind.toInt()) {
            1 -> {
                val instant = value as Instant
                val tracker = target as TrackingStartsTracker
                tracker.track(instant)
            }
            2 -> {
                val request = value as AccountRequest
                val viewModel = target as CreateAccountViewModel
                
                viewModel.nameError.value = request.nameError
                viewModel.nameErrorMessage.value = request.nameErrorMessage
                
                // A null title, description or link leaves that field's current value untouched,
                // while both error values are always overwritten.
                val title = request.title
                if (title != null) {
                    viewModel.titleField.value = StringValue(title)
                }
                
                val description = request.description
                if (description != null) {
                    viewModel.bodyField.value = StringValue(description)
                }
                
                val link = request.link
                if (link != null) {
                    viewModel.linkField.value = StringValue(link)
                }
            }
            else -> {
                val event = value as PhotoEvent
                val fragment = target as UserActivityDetailFragment
                
                when (event) {
                    is PhotoSelected -> {
                        fragment.navigationDelegate.openPhoto(fragment.photosViewModel.activityId, event.photo)
                    }
                    AddPhotoRequested -> {
                        fragment.navigationDelegate.openAddPhoto(fragment.photosViewModel.activityId)
                    }
                    is PhotoEventIgnored -> {
                    }
                }
            }
        }
    }
}
