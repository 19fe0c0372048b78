// Written from their caller (ItemBinder2's tour detail rows: an AdItem row bound to an AdBinding's compose view, which
// shows an AdComposable of the item and the adapter): the tour detail's house ad row. The ad is the list ad of the
// backend's general status, as discovery's list shows it (its branding's content image and link, AdListItem), for an
// unpaid user only. Assumed: the branding's interval places it in the detail's rows, as in discovery's list.
package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The detail's ad row at [index] of its rows. */
data class AdItem(val index: Int, val ad: ListAd)

/** The ad row's view: a compose view. */
class AdBinding(val composeView: ComposeView) : ViewBinding {
    override fun getRoot() = composeView
}

/** The ad row's content: the item's ad. */
class AdComposable(private val item: AdItem, private val adapter: Any?, private val mode: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer, changed) { AdListItem(item.ad) }
}

/** Places the house ad into [rows]: an unpaid user's, where the backend's branding has one. */
fun houseAdRows(context: Context): Flow<(MutableList<Any>) -> Unit> = flow {
    val graph = (context.applicationContext as GeneratedComponentManagerHolder).generatedComponent() as AppGraph
    val branding = if (graph.billingDelegateProvider.get().isPaid.value) null else ServiceFactory(graph, 0).api(TourApi::class.java).statusBranding()
    val placement = branding?.listAdPlacement()
    val ad = branding?.listAd()
    emit { rows -> if (placement != null && ad != null) PlacementInserter.insert(rows, placement, 0) { AdItem(it, ad) } }
}
