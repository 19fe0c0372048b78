/*
 * Shows a tour's photo gallery. The view model is created through the Hilt assisted factory with
 * the "initialPhotoIndex" and "tourId" arguments and is returned as the base class's photo state.
 */
package com.brinefen.tour.tour.ui.detail.photos

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import unnamed.HiltFragmentBase
import unnamed.PhotoStateProvider

@AndroidEntryPoint
class TourPhotosFragment : HiltFragmentBase() {
    val viewModel: TourPhotosViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<TourPhotosViewModel.Factory> {
            it.create(requireArguments().getInt("initialPhotoIndex"), requireArguments().getLong("tourId"))
        }
    })

    override fun createPhotoState(): PhotoStateProvider {
        return viewModel
    }
}
