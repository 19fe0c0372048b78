/*
 * Shows the Peak Finder feature announcement as a bottom sheet whose Compose content has its top
 * corners rounded to match a theme style. Two paths close it: the close action inside the content,
 * and swiping the sheet down until it is hidden. Both call the view model's onClose, which records
 * a close event and emits DISMISS on its actions flow. The fragment collects that flow while its
 * view exists and either dismisses itself or navigates to Peak Finder.
 */
package com.brinefen.tour.screen.featureAnnouncement

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController

import com.brinefen.tour.R

import dagger.hilt.android.AndroidEntryPoint

import databinding.FragmentFeatureAnnouncementPeakFinderBinding

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import theme.PeakFinderTheme

@AndroidEntryPoint
class FeatureAnnouncementPeakFinderFragment : BottomSheetDialogFragment() {

    private val viewModel: FeatureAnnouncementPeakFinderViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on BottomSheetDialogFragment building a BottomSheetDialog. The callback
        // is added in the show listener, so it is attached only once the dialog is shown.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener {
                val bottomSheetDialog = it as BottomSheetDialog
                // Without this callback, swiping the sheet away would close it without the close
                // event being tracked.
                bottomSheetDialog.behavior.addBottomSheetCallback(HideCallback(this@FeatureAnnouncementPeakFinderFragment))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is local, so no reference to the view outlives this call.
        val binding = FragmentFeatureAnnouncementPeakFinderBinding.inflate(layoutInflater, container)

        // Index 0 of the returned array is cornerSizeTopLeft, the only attribute requested. If the
        // style does not set it, DEFAULT_VALUE (0) is used and the corners stay square. The array
        // must be recycled after reading.
        val attributes = requireContext().obtainStyledAttributes(R.style.RoundedCornersShapeAppearanceBottomSheetDialog, intArrayOf(R.attr.cornerSizeTopLeft))
        val radius = attributes.getDimension(0, DEFAULT_VALUE.toFloat())
        attributes.recycle()

        binding.composeView.setContent {
            PeakFinderTheme {
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    shape = RoundedCornerShape(topStart = radius, topEnd = radius),
                    color = MaterialTheme.colorScheme.surface,
                ) {
                    // The close callback goes through the view model, so closing from the content
                    // follows the same tracking and dismiss path as a swipe.
                    AnnouncementFeature(onClose = viewModel::onClose)
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed. Any
        // action emitted while nothing is collecting is lost.
        viewModel.actions.onEach {
            when (it) {
                Actions.DISMISS -> dismiss()
                Actions.OPEN_PEAK_FINDER -> findNavController().navigate(ActionOnlyNavDirections(R.id.openPeakFinder))
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /** Closes the announcement once the sheet has been swiped away. */
    class HideCallback(private val fragment: FeatureAnnouncementPeakFinderFragment) :
        BottomSheetBehavior.BottomSheetCallback() {
        /**
         * Only the hidden state counts as closing. Dragging and settling in other states are
         * ignored.
         */
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                fragment.viewModel.onClose()
            }
        }

        /**
         * onSlide must be overridden, but slide progress is not used.
         */
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
