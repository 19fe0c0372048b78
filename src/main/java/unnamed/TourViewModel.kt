// Written from its caller (MainActivity reads only updateActions); the forecast model that held this name is ForecastViewModel.
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/** The view model whose update actions MainActivity hands to its navigation (TourUpdateCollector). */
class TourViewModel : ViewModel() {
    val updateActions = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
}
