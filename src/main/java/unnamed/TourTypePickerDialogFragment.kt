/*
 * Shows a tour type picker in a dialog that ignores the back key. On first creation it adds a
 * TypePickerFragment child configured with searchable types and no select-all or recently-used
 * items. It also listens for two child result keys, each passed to a PickerResultListener with its
 * own index. sendTourTypeResult forwards a chosen filter, or null, to the parent fragment manager
 * under RESULT_KEY.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.commit
import com.brinefen.tour.common.ui.picker.FilterSetParcelable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TourTypePickerDialogFragment : BaseDialogFragment(R.layout.dialog_tour_type_picker) {

    fun sendTourTypeResult(result: FilterSetParcelable.TourTypeFilterParcelable?) {
        val bundle = Bundle()
        bundle.putParcelable(RESULT_KEY, result)

        parentFragmentManager.setFragmentResult(RESULT_KEY, bundle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnKeyListener { dialog, keyCode, event ->
                return@setOnKeyListener when (keyCode) {
                    // Consuming the back key keeps the dialog open; every other key falls through
                    // to default handling.
                    KeyEvent.KEYCODE_BACK -> true
                    else -> false
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered on each view creation and scoped to viewLifecycleOwner, so listeners go away
        // with the view and come back after restore.
        childFragmentManager.setFragmentResultListener(
            "ActivityTypePickerFragmentResult",
            viewLifecycleOwner,
            PickerResultListener(this, 0),
        )
        childFragmentManager.setFragmentResultListener(
            "TypeOrCategoryPickerFragmentResult",
            viewLifecycleOwner,
            PickerResultListener(this, 1),
        )

        // The initial picker is committed only on first creation; the child manager restores it otherwise.
        if (savedInstanceState != null) return
        val fragment = TypePickerFragment()
        fragment.arguments = Bundle().apply {
            putSerializable("allowedTypes", FavoriteListMode.searchable)
            putBoolean("showSelectAllItem", false)
            putBoolean("showRecentlyUsed", false)
        }
        childFragmentManager.commit {
            setReorderingAllowed(true)
            add(R.id.fragment_container_view, fragment, "overview")
        }
    }

    companion object {
        const val RESULT_KEY = "TourTypePickerDialogFragmentResult"
    }
}
