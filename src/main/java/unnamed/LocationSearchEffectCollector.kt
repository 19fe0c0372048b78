// Moved from the merged DispatchingCollector2 (its kind 11, which alone needs the location search's classes): the
// location search dialog's effects, collected with the dialog and its binding. Its effect LocationSearchResult is named
// LocationSearchPicked here, as LocationSearchResult is the tracking notification's metrics class.
package unnamed

import android.os.Bundle
import android.view.View
import com.brinefen.tour.common.ui.coordinatesInput.CoordinatesInputDialogFragment
import com.brinefen.tour.routing.ui.model.LocationParcelable
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the location search dialog's effects; second must be the LocationSearchDialogFragment
 * and third its LocationSearchBinding, as emit casts them.
 */
class LocationSearchEffectCollector(
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : FlowCollector<Any?> {

    /**
     * The casts run on every effect, so a value that isn't a LocationSearchEffect throws a
     * ClassCastException before any branch runs.
     */
    override suspend fun emit(value: Any?) {
        val binding: View = (third as LocationSearchBinding).searchInput as TextInputEditText
        val dialog = second as LocationSearchDialogFragment
        val currentValue = value as LocationSearchEffect
        if (currentValue == LocationSearchClose) {
            dialog.dismiss()
        } else if (currentValue is LocationSearchError) {
            FragmentMessages.showError(dialog, currentValue.error, null)
        } else if (currentValue is LocationSearchEnterCoordinates) {
            val callToAction = dialog.getString(2132017340)
            val fragmentWithResult = CoordinatesInputDialogFragment()
            val bundle = Bundle()
            bundle.putString("callToAction", callToAction)
            fragmentWithResult.setArguments(bundle)
            // The coordinate dialog goes into the search dialog's child fragments, where
            // onViewCreated listens for its result.
            DialogLauncher.show(fragmentWithResult, dialog)
        } else if (currentValue is LocationSearchPicked) {
            val location: LocationParcelable = currentValue.location
            val bundle = androidx.core.os.bundleOf("LocationSearchFragmentResult" to location)
            // The result goes to the parent fragment manager, where the opener listens under the
            // same key; only then does the dialog close.
            dialog.parentFragmentManager.setFragmentResult("LocationSearchFragmentResult", bundle)
            dialog.dismiss()
        } else if (currentValue == LocationSearchHideKeyboard) {
            binding.clearFocus()
            KeyboardUtils.hideKeyboard(binding)
        } else if (currentValue == LocationSearchPickOnMap) {
            // The map picker is also a child of the search dialog, so its OK can dismiss that
            // parent.
            DialogLauncher.show(MapPickerFragment(), dialog)
        } else {
            // Reached only by a LocationSearchEffect subtype that none of the branches above
            // handles.
            throw NoWhenBranchMatchedException()
        }
    }
}
