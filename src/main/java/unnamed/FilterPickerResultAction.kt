// Written from the filter pickers' apply buttons and the filter screen's result listeners (FilterResultListener).
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Sends a picker's filter to the filter screen: [resultKey] is both the request key and the bundle
 * key, as FilterResultListener reads them; the listener then updates the filter and closes the picker.
 */
class FilterPickerResultAction(
    private val fragment: Fragment,
    private val resultKey: String,
    private val result: () -> Parcelable?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val bundle = Bundle()
        bundle.putParcelable(resultKey, result())
        fragment.parentFragmentManager.setFragmentResult(resultKey, bundle)
    }
}
