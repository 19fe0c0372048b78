// Written from its caller (ImageViewerActivity): the viewer's view model, which keeps the image loader its photos load
// through across the activity's recreation. Its state is for an activity's image (the older viewer's image type), which
// no caller of the main version passes: it stays empty.
package com.brinefen.tour.common.ui.imageViewer

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.ImageLoaders
import unnamed.ImageStore

class ImageViewerViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val images = ImageStore(ImageLoaders.get(application))

    @JvmField
    val uiState: StateFlow<Any?> = MutableStateFlow(null)
}
