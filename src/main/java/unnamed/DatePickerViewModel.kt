package unnamed
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel

class DatePickerViewModel(
    val repository: CaptureSessionRegistry,
    val preferences: Repository,
    val navigationHelper: LocationFlow
) : aml() {
    val eventChannel = Channel<Any>(Int.MAX_VALUE)
    val events = ih5.B(eventChannel)
    val loadingState = zdn.e(false)
    val isLoading = loadingState
    val selectedDate = zdn.e(on5.a)
    val selectedDateState = selectedDate
    val dateChannel = Channel<Any>(Int.MAX_VALUE)

    init {
        Coroutines.launch(this.viewModelScope, null, null, q12(this, null, 26), 3)
    }



    companion object {
        // Accepts the timestamp only if its date lies after 2000-01-01 and before tomorrow.
        @JvmStatic
        fun filterValidDate(date: Long): Long? {
            // Negative inputs are mirrored before checking, and the mirrored value is what gets
            // returned.
            val positiveTimestamp = Math.abs(date)

            val localDate = l8g.B(x04.l(positiveTimestamp, 0L), k8g.h()).b()
            val minDate = q0a(2000, 1, 1)
            val maxDate = u0a.a(l8g.B(ar8.a.a(), k8g.h()).b(), 1L, n64.c)

            // Both bounds are exclusive, so a date equal to either bound yields null.
            return if (localDate.compareTo(minDate) > 0 && localDate.compareTo(maxDate) < 0) {
                positiveTimestamp
            } else {
                null
            }
        }
    }
}
