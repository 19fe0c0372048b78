package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.commit
import com.brinefen.tour.common.ui.picker.FilterSetParcelable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TourTypePickerDialogFragment : BaseDialogFragment() {

    fun sendTourTypeResult(result: FilterSetParcelable.TourTypeFilterParcelable) {
        val bundle = Bundle()
        bundle.putParcelable(RESULT_KEY, result)

        // RESULT_KEY is used both as the request key and as the bundle key, and listeners on the
        // parent must read the same key.
        parentFragmentManager.setFragmentResult(RESULT_KEY, bundle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Back presses are consumed, so the dialog stays open and only a selection ends it.
            // Other keys pass through.
            setOnKeyListener { dialog, keyCode, event ->
                return@setOnKeyListener when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> true
                    else -> false
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Picker results arrive on the child manager. Registering with viewLifecycleOwner drops
        // the listener when the view is destroyed.
        childFragmentManager.setFragmentResultListener(
            "ActivityTypePickerFragmentResult",
            viewLifecycleOwner
        ) { _, bundle ->
            val result =
                bundle.fragmentResultExtra<ActivityType, ActivityTypePickerFragment.Result>()
                    ?: return@setFragmentResultListener
            // A bundle without a result is ignored, as are result types other than Selection.
            when (result) {
                is ActivityTypePickerFragment.Result.Selection -> {
                    // Subtypes are always included, and isPublic is left unset.
                    sendTourTypeResult(
                        FilterSetParcelable.TourTypeFilterParcelable(
                            id = result.selected.id,
                            mode = result.selected.mode,
                            includeSubTypes = true,
                            isPublic = null,
                        )
                    )
                }
            }
        }

        childFragmentManager.setFragmentResultListener(
            "TypeOrCategoryPickerFragmentResult",
            viewLifecycleOwner
        ) { _, bundle ->
            val result =
                bundle.fragmentResultExtra<ActivityCategory, TypeOrCategoryPickerFragment.Result>()
                    ?: return@setFragmentResultListener

            when (result) {
                is TypeOrCategoryPickerFragment.Result.Selection -> {
                    sendTourTypeResult(
                        FilterSetParcelable.TourTypeFilterParcelable(
                            id = result.selection.id,
                            mode = result.selection.mode,
                            includeSubTypes = true,
                            isPublic = null,
                        )
                    )
                }

                // A fresh picker replaces the current child, tagged "overview", so only one picker
                // occupies the container.
                TypeOrCategoryPickerFragment.Result.SelectCategory -> {
                    val fragment = TypePickerFragment()
                    fragment.arguments = Bundle().apply {
                        // These arguments match the initial picker below, so keep both sets in
                        // step.
                        putSerializable("allowedTypes", FavoriteListMode.searchable)
                        putBoolean("showSelectAllItem", false)
                        putBoolean("showRecentlyUsed", false)
                    }
                    childFragmentManager.commit {
                        // Reordering lets the fragment manager optimise the transaction's
                        // operations.
                        setReorderingAllowed(true)
                        replace(R.id.fragment_container_view, fragment, "overview")
                    }
                }
            }
        }

        // The initial picker is committed on every view creation.
        val fragment = TypePickerFragment()
        fragment.arguments = Bundle().apply {
            putSerializable("allowedTypes", FavoriteListMode.searchable)
            putBoolean("showSelectAllItem", false)
            putBoolean("showRecentlyUsed", false)
        }
        childFragmentManager.commit {
            setReorderingAllowed(true)
            e(R.id.fragment_container_view, fragment, "overview")
        }
    }

    companion object {
        const val RESULT_KEY = "TourTypePickerDialogFragmentResult"
    }
}
