/*
 * Shows the photos of one content item of a POI, building its view model with values taken from
 * the fragment arguments. The view model then serves as this screen's PhotoStateProvider.
 */
package com.brinefen.tour.poi.ui.contwise.photos

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import unnamed.HiltFragmentBase
import unnamed.PhotoStateProvider

@AndroidEntryPoint
class ContwisePoiPhotosFragment : HiltFragmentBase() {
    /**
     * withCreationCallback passes the assisted factory to Hilt. requireArguments throws if the
     * fragment has no arguments, and getInt and getLong return 0 for missing keys.
     */
    private val viewModel: ContwisePhotosViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ContwisePhotosViewModel.ContwisePhotosViewModelFactory> { factory ->
                val arguments = requireArguments()
                factory.create(
                    arguments.getInt("initialPosition"),
                    arguments.getLong("poiId"),
                    arguments.getLong("contentId"),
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
