/*
 * Shows the photos of one POI, creating its view model from the fragment arguments
 * "initialPosition" and "poiId". The view model is this screen's PhotoStateProvider.
 */
package com.brinefen.tour.poi.ui.detail.photos

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import unnamed.PhotoStateProvider
import unnamed.HiltFragmentBase

@AndroidEntryPoint
class PoiPhotosFragment : HiltFragmentBase() {

    /**
     * Hilt calls the creation callback with the assisted factory. requireArguments throws when no
     * arguments were set, and missing keys read as 0.
     */
    private val viewModel: PoiPhotosViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<PoiPhotosViewModel.PoiPhotosViewModelFactory> { factory ->
                val arguments = requireArguments()
                factory.create(
                    arguments.getInt("initialPosition"),
                    arguments.getLong("poiId"),
                )
            }
        }
    )

    /**
     * The view model itself implements PhotoStateProvider.
     */
    override fun createPhotoState(): PhotoStateProvider = viewModel

    companion object {
        const val INITIAL_POSITION = 0
    }
}
