/*
 * Hosts the tour edit screen in a bottom sheet: it reads the tour id from the fragment arguments,
 * sets TourDetailEditScreen as the content of the binding's compose view, and dismisses the sheet
 * when that screen calls onBack. Messages and errors are passed to FragmentMessages with this
 * fragment as host.
 */
package com.brinefen.tour.tour.ui.detail.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import unnamed.BottomSheetConfigs
import unnamed.BottomSheetConfigsLambda
import unnamed.BottomSheetFragment
import unnamed.EditSheetConfigLambda
import unnamed.FragmentMessages
import unnamed.LayoutBinding2
import unnamed.ErrorMessageHandler

class TourDetailEditFragment : BottomSheetFragment(), ErrorMessageHandler {
    override val bottomSheetConfig = EditSheetConfigLambda(18)

    override fun showMessage(message: String) {
        FragmentMessages.showMessage(this, message)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutBinding2.inflate(inflater, container).apply {
            // requireArguments throws if the fragment has no arguments, and a missing "tourId" key
            // reads as 0 through the Bundle default.
            val tourId = requireArguments().getLong("tourId")
            (composeView as ComposeView).setContent { TourDetailEditScreen(tourId = tourId, onBack = { dismiss() }) }
        }
        return binding.root
    }

    override fun showError(throwable: Throwable) {
        FragmentMessages.showError(this, throwable, view)
    }

    companion object {
        val bottomSheetConfigs = BottomSheetConfigs(BottomSheetConfigsLambda(22), 0)
    }
}
