// Written from their caller (com.brinefen.tour.common.ui.imageViewer.ImageViewerActivity): the viewer's page fragment
// (the photos side by side, from the photo tapped), the image loader its view model keeps, the view-model extras the
// activity's lazy view model reads, and the block that takes the view model's states.
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import coil3.ImageLoader
import coil3.compose.AsyncImage
import com.brinefen.tour.common.ui.imageViewer.ImageViewerActivity
import timber.log.Timber

/** The image loader the viewer's photos load through. */
class ImageStore(@JvmField val loader: ImageLoader)

/** The viewer's pages: a photo each with its title and place in the list, starting at [startPhoto]. */
class ImageViewerFragment : Fragment() {
    @JvmField var photos: List<*> = emptyList<Any>()
    @JvmField var startPhoto: Int = 0
    @JvmField var images: ImageStore? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ImageViewerBinding.inflate(inflater, container, false)
        val shown = photos.filterIsInstance<TourListItem>()
        binding.imagePager.setContent {
            val pager = rememberPagerState(startPhoto.coerceIn(0, (shown.size - 1).coerceAtLeast(0))) { shown.size }
            HorizontalPager(pager, Modifier.fillMaxSize()) { page ->
                val photo = shown[page]
                Column(Modifier.fillMaxSize().padding(16.dp), Arrangement.Center, Alignment.CenterHorizontally) {
                    AsyncImage(
                        photo.photoUrl, photo.title, images?.loader ?: ImageLoaders.get(requireContext()), Modifier.fillMaxWidth(),
                        placeholder = ColorPainter(Color.DarkGray), error = ColorPainter(Color.DarkGray),
                    )
                    photo.title?.let { Text(it, color = Color.White) }
                    Text(stringResource(R.string.image_viewer_position, page + 1, shown.size), color = Color.White)
                }
            }
        }
        return binding.root
    }
}

/** The extras the activity's view model is made with: [kind] 0, the activity's default extras. */
class ViewModelExtrasSource(private val kind: Int, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}

/** The extras of [source], else the activity's default extras (as the activity's viewModels() reads them). */
class CreationExtrasSource(private val source: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras = source?.invoke() ?: activity.defaultViewModelCreationExtras
}

/** 12: the viewer's states; none is set for the tour photos (the state is an activity image's), so a state is only logged. */
class ActivityCoroutineBlock(private val activity: ImageViewerActivity, completion: Any?, private val mode: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        if (state != null) Timber.d("Image viewer state %s", state)
    }
}
