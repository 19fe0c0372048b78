/*
 * Carries image selection out of the viewer as one-off events. A selection callback exists only
 * when activity arguments are present. Each selected image is sent, together with those arguments,
 * into a shared flow with a small buffer.
 */
package com.brinefen.tour.screen.imageViewer

import androidx.lifecycle.ViewModel
import com.brinefen.tour.screen.imageViewer.ImageList.Image
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

@HiltViewModel(assistedFactory = ImageViewerViewModel.Factory::class)
class ImageViewerViewModel @AssistedInject constructor(
    @Assisted args: ImageViewerActivity.Args?,
) : ViewModel() {

    /**
     * There is no replay, so events emitted with no collectors are lost. With collectors, up to 20
     * events can wait, and tryEmit fails past that.
     */
    private val mutableEvents = MutableSharedFlow<ImageViewerEvent>(extraBufferCapacity = 20)
    val events: MutableSharedFlow<ImageViewerEvent> = mutableEvents

    @AssistedFactory
    interface Factory {
        fun create(args: ImageViewerActivity.Args?): ImageViewerViewModel
    }

    /**
     * This is null when there are no args, so callers can tell that selection is not supported.
     */
    val imageSelectionHandler: ((Image) -> Unit)? = args?.let { args ->
        fun(image: Image) {
            // tryEmit is used because this callback cannot suspend.
            mutableEvents.tryEmit(ImageViewerEvent.ImageSelected(args = args, image = image))
        }
    }

}
