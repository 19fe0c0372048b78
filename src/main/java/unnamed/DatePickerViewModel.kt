// The deleted activities screen's view model (DeletedActivitiesFragment names it; the merged name also holds the
// date check that labels the activities). Its loading step (the merged q12's kind 26, in no file) is written from the
// older DeletedActivitiesViewModel: load once and again on each request on dateChannel; restore and delete were
// the dialog's buttons. Its first commit's collaborators (CaptureSessionRegistry, Repository, LocationFlow) are shrunk
// names of other classes; the store of the deleted activities (DeletedActivityStore) stands in their place.
package unnamed
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime

class DatePickerViewModel(
    val repository: DeletedActivityStore,
) : ViewModel() {
    val eventChannel = Channel<Any>(Int.MAX_VALUE)
    val events = eventChannel.receiveAsFlow()
    val loadingState = MutableStateFlow(false)
    val isLoading = loadingState
    val selectedDate = MutableStateFlow<List<DeletedActivity>>(emptyList())
    val selectedDateState = selectedDate
    val dateChannel = Channel<Any>(Int.MAX_VALUE)

    init {
        viewModelScope.launch {
            dateChannel.receiveAsFlow().onStart { emit(Unit) }.collectLatest {
                selectedDate.value = runCatching { repository.deletedActivities() }.getOrElse {
                    eventChannel.trySend(it)
                    emptyList()
                }
            }
        }
    }

    /** Brings the activity back into the activities list; the list of deleted ones is loaded again. */
    fun restore(activity: DeletedActivity) = work { repository.restore(activity.id).getOrThrow() }

    /** Deletes the activity's backup for good. */
    fun delete(activity: DeletedActivity) = work { repository.delete(activity.id) }

    private fun work(block: suspend () -> Any) {
        viewModelScope.launch {
            loadingState.value = true
            runCatching { block() }.onFailure { eventChannel.trySend(it) }
            loadingState.value = false
            dateChannel.trySend(Unit)
        }
    }

    companion object {
        // Accepts the timestamp only if its date lies after 2000-01-01 and before tomorrow.
        @JvmStatic
        fun filterValidDate(date: Long): Long? {
            // Negative inputs are mirrored before checking, and the mirrored value is what gets
            // returned.
            val positiveTimestamp = Math.abs(date)

            val localDate = Instant.fromEpochSeconds(positiveTimestamp, 0L).toLocalDateTime(TimeZone.currentSystemDefault()).date
            val minDate = LocalDate(2000, 1, 1)
            val maxDate = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date.plus(1L, DateTimeUnit.DAY)

            // Both bounds are exclusive, so a date equal to either bound yields null.
            return if (localDate.compareTo(minDate) > 0 && localDate.compareTo(maxDate) < 0) {
                positiveTimestamp
            } else {
                null
            }
        }
    }
}
