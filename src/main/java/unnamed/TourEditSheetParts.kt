// Written from their callers (com.brinefen.tour.tour.ui.detail.edit.TourDetailEditFragment and TourDetailEditViewModel,
// main copies; DefaultProviderFactory kind 22 says what the picker provider's default does): the edit sheet's settings,
// the composition local of the type picker the edit's content is given, and the view model's callbacks to the app.
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import timber.log.Timber

/** 18: the edit sheet opens as the ratings sheet does, expanded, with animation. */
typealias EditSheetConfigLambda = RatingsSheetConfigLambda

/** A composition local whose value [defaultFactory] gives where none is provided. */
fun <T> BottomSheetConfigs(defaultFactory: () -> T, flags: Int): ProvidableCompositionLocal<T> = staticCompositionLocalOf(defaultFactory)

/** 22: the type picker's provider has no default; its content must be given one. */
class BottomSheetConfigsLambda(private val kind: Int) : () -> ((Any?) -> Unit) {
    override fun invoke(): (Any?) -> Unit = throw IllegalStateException("No LocalActivityTypePickerAndFilterBottomSheetProvider provided")
}

/** What a view model tells the app; the tree names nothing the app does when one is cleared, so it is logged. */
fun interface IAppViewModelCallbacks {
    fun onViewModelCleared()
}

object LoggedViewModelCallbacks : IAppViewModelCallbacks {
    override fun onViewModelCleared() = Timber.d("View model cleared")
}
