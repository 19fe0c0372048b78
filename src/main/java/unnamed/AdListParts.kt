// Written from their callers (AdListItemView, its recomposition lambda and its content lambda): the compose view's base,
// the view-model factory step, the ad list's view model and the ad it shows.
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import coil3.compose.AsyncImage
import com.brinefen.tour.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** Compose's AbstractComposeView for views whose content takes the change flags first and the composer second. */
abstract class AttachableView(context: Context, attrs: AttributeSet?) : AbstractComposeView(context, attrs) {
    abstract fun Content(changed: Int, composer: Composer)

    @Composable
    override fun Content() {
        Content(0, currentComposer)
    }
}

/** hiltViewModel's factory step: outside a navigation entry the owner's own (Hilt's) default factory. */
object OffsetUtils {
    @JvmStatic
    fun createFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? =
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
}

/** A house ad in a list: its image and the page a tap opens. */
data class ListAd(val image: Uri, val target: Uri?)

/**
 * The ad a list row shows: the list ad of the backend's general status (its branding's content image and link), for an
 * unpaid user only; null while it loads, when the backend has none or the user has paid.
 */
class AdListViewModel(private val api: TourApi, isPaid: StateFlow<Boolean>) : ViewModel() {
    private val ad = MutableStateFlow<ListAd?>(null)
    val uiState: StateFlow<ListAd?> = ad

    init {
        viewModelScope.launch {
            if (isPaid.value) return@launch
            ad.value = api.statusBranding()?.listAd()
        }
    }
}

/** The ad as a full-width image; a tap opens its link in the browser. */
@Composable
fun AdListItem(ad: ListAd?) {
    ad ?: return
    val context = LocalContext.current
    AsyncImage(
        model = ad.image.toString(),
        contentDescription = stringResource(R.string.ad_list_item),
        modifier = Modifier.fillMaxWidth().clickable(enabled = ad.target != null) {
            context.startActivity(Intent(Intent.ACTION_VIEW, ad.target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        },
    )
}
