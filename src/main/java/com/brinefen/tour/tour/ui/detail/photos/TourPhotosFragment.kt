package com.brinefen.tour.tour.ui.detail.photos

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseComposeFragment
import unnamed.DispatchFunction4
import unnamed.PhotoStateProvider

@AndroidEntryPoint
class TourPhotosFragment : BaseComposeFragment() {
    val viewModel: TourPhotosViewModel by viewModels(extrasProducer = DispatchFunction4(this, 8) as () -> androidx.lifecycle.viewmodel.CreationExtras)

    /**
     * The view model itself is the photo state that the base fragment renders.
     */
    override fun createPhotoState(): PhotoStateProvider {
        return viewModel
    }
}
