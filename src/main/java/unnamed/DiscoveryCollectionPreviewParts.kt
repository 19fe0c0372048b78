// Written from their caller, the main DiscoveryCollectionPreviewFragment (the collection's map, which the collection's
// "show on map" and a tap on its map open: DiscoveryNavigator.openCollectionMap): its Hilt base, arguments, view model,
// map markers and launched steps. A tapped tour opens its detail from the discover source, as the collection's list
// does. Assumed: the view-lifecycle step (FragmentLaunchBlock kind 22) waits until the sheet's height is known to the
// map (what follows it is in no file); the injected PreviewDependency and PreviewStore are read by no line.
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.brinefen.tour.common.ui.navigation.DiscoverTourSource
import com.brinefen.tour.discovery.ui.collection.preview.DiscoveryCollectionPreviewFragment
import com.brinefen.tour.discovery.ui.collection.showBounds
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope

/** The generated Hilt base of DiscoveryCollectionPreviewFragment in its plainest form (as Hilt_PeakLogFragment). */
abstract class TourListMapFragment(layoutId: Int) : BottomSheetFragment(layoutId), GeneratedComponentManager<Any> {
    private val components = lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun generatedComponent(): Any = components.value.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (generatedComponent() as DiscoveryCollectionPreviewFragmentInjector)
                .injectDiscoveryCollectionPreviewFragment(this as DiscoveryCollectionPreviewFragment)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}

/** The fragment component's inject call for the collection's map. */
interface DiscoveryCollectionPreviewFragmentInjector {
    fun injectDiscoveryCollectionPreviewFragment(fragment: DiscoveryCollectionPreviewFragment)
}

/** When the map content lives: the content's container (MapFragment.mapContentLifecycle). */
typealias ContentLifecycle = ContainerType

/** The collection map's arguments: the collection's title and tours. */
interface DiscoveryCollectionPreviewArgsHolder {
    val title: String
    val tours: List<BasicTour>
}

/** Injected into the collection's map; no line reads it. */
interface PreviewDependency

/** Injected into the collection's map; no line reads it. */
interface PreviewStore

/** Keeps the camera from being fitted again on each start. */
class DiscoveryCollectionPreviewViewModel : ViewModel() {
    var fittedMapCamera = false
}

/** The collection's tours as clustered tour markers. */
fun PieSpec(id: String, kind: TourKind, points: List<ClusterPoint>) = TourMarkers(id, kind, points, null)

object GeoUtils {
    /** The box around [points], or null for none. */
    fun boundsOf(points: List<GeoLocation>): BoundingBox? = if (points.isEmpty()) null else points.boundingBox()
}

/** A tapped tour of the collection's map (kind 9) opens its detail. */
class ClusterPointClickAction(
    private val fragment: DiscoveryCollectionPreviewFragment,
    private val tour: BasicTour,
    @Suppress("unused") private val tours: List<BasicTour>,
    @Suppress("unused") kind: Int,
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateSafe(OpenTourArgs(TrackBackupEvent(tour.id), DiscoverTourSource, false), null)
    }
}

/** Fits the map's camera onto [bounds] (kind 15). */
class BoundsLaunchBlock(
    private val fragment: DiscoveryCollectionPreviewFragment,
    private val bounds: BoundingBox,
    @Suppress("unused") completion: Any?,
    @Suppress("unused") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.showBounds(bounds)
    }
}

/** The view's launched step (kind 22): waits until the sheet's height is known to the map. */
class FragmentLaunchBlock(
    private val fragment: DiscoveryCollectionPreviewFragment,
    @Suppress("unused") completion: Any?,
    @Suppress("unused") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.awaitMapSafeAreaInsetsApplied()
    }
}

/** The collection map's sheet (ConfigBlockDispatcher kind 14, moved out of that merged class): collapsed at a 154 dp peek, hideable. */
object CollectionPreviewSheetConfig : (DisplaySettings) -> Unit {
    override fun invoke(settings: DisplaySettings) {
        settings.width = 4
        settings.height = DisplayUnits.dpToPx(154f)
        settings.animated = true
    }
}
