/*
 * Shows one activity's photos in the shared photo viewer. It is backed by a
 * UserActivityPhotosViewModel created from the activityRef and startIndex arguments. Content
 * renders PhotosContent from the view model's selectedCount state. photoViewerModel hands the same
 * instance to the base PhotoViewerFragment, so both views share one view model.
 */
package com.brinefen.tour.userActivity.ui.detail.photos

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import unnamed.PhotoViewerFragment
import unnamed.PhotoViewerModel
import unnamed.PhotosContent

@AndroidEntryPoint
class UserActivityPhotosFragment : PhotoViewerFragment() {
    companion object {
        const val defaultIndex = 0
    }

    private val viewModel: UserActivityPhotosViewModel by viewModels(
        extrasProducer = {
            val args = UserActivityPhotosFragmentArgs.fromBundle(requireArguments())
            defaultViewModelCreationExtras.withCreationCallback<UserActivityPhotosViewModel.Factory> { factory ->
                factory.create(args.activityRef, args.startIndex)
            }
        },
    )

    @Composable
    override fun Content() {
        // Collection follows the fragment's lifecycle, so updates pause while it is below the
        // started state.
        val selectedCount = viewModel.selectedCount.collectAsStateWithLifecycle()
        PhotosContent(selectedCount.value)
    }

    override val photoViewerModel: PhotoViewerModel
        get() = viewModel
}
