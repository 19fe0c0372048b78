// Written from its caller (com.brinefen.tour.geoObject.ui.photos.GeoObjectPhotosViewModel): the holder through which a
// view model composes its state from a composable body (the view model's launchPresenter).
package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

object Presenters {
    fun <T> launchPresenter(viewModel: ViewModel, body: @Composable () -> T): StateFlow<T> = viewModel.launchPresenter(body)
}
