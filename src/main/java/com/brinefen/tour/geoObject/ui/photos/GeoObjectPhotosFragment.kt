/*
 * Creates a GeoObjectPhotosViewModel from the fragment's "index" and "id" arguments through its
 * assisted factory, then supplies that view model as the photo state.
 */
package com.brinefen.tour.geoObject.ui.photos

import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.viewModels
import dagger.hilt.android.lifecycle.withCreationCallback
import unnamed.HiltFragmentBase
import unnamed.PhotoStateProvider

@AndroidEntryPoint
class GeoObjectPhotosFragment : HiltFragmentBase() {
    /**
     * A missing "index" yields getInt's default 0, and a missing "id" becomes an empty string.
     */
    private val viewModel: GeoObjectPhotosViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<GeoObjectPhotosViewModel.Factory> { factory ->
                factory.create(
                    requireArguments().getInt("index"),
                    requireArguments().getString("id").orEmpty()
                )
            }
        }
    )

    override fun createPhotoState(): PhotoStateProvider = viewModel

    companion object {
        /**
         * Fixed at page 0.
         */
        const val initialPage = 0
    }
}
