// Written from their caller (AvalancheRegionWarningFragment): the avalanche region sheet's merged lambdas in no file, by
// the modes it passes (its view model's lazy creation, as TaskInvoker's modes 5 and 6 and MultiplexFunction's mode 16
// read it; its Compose content, as vi6's mode 8 builds it; its state's projections and their collectors).
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.brinefen.tour.R
import com.brinefen.tour.common.ui.navigation.ParcelableAvalancheRegionOverview
import com.brinefen.tour.weather.ui.avalancheWarning.AvalancheRegionWarningFragment
import com.brinefen.tour.weather.ui.avalancheWarning.AvalancheRegionWarningViewModel
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import org.maplibre.android.geometry.LatLng
import timber.log.Timber

/** 12: the view model's creation extras, whose callback builds it for the sheet's "regionOverview" argument. */
class AvalancheExtrasFunction(private val fragment: AvalancheRegionWarningFragment, private val mode: Byte) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        fragment.defaultViewModelCreationExtras.withCreationCallback<AvalancheRegionWarningViewModel.AvalancheRegionWarningViewModelFactory> { factory ->
            // The region is required: when it is absent or can't be read, the failure is logged and the !! throws.
            val regionOverview = try {
                BundleCompat.getParcelable(fragment.requireArguments(), "regionOverview", ParcelableAvalancheRegionOverview::class.java)
            } catch (e: Exception) {
                Timber.w(e, "Failed to read parcelable '%s'", "regionOverview")
                null
            }
            factory.create(regionOverview!!.toAvalancheRegionOverview())
        }
}

/** 14: the sheet opens collapsed at 154 dp and can be hidden (as the merged ConfigBlockDispatcher's mode 14, which doesn't compile yet). */
class AvalancheSheetConfig(private val mode: Byte) : (DisplaySettings) -> Unit {
    override fun invoke(settings: DisplaySettings) {
        settings.width = 4
        settings.height = Dimensions.dpToPx(154.0f)
        settings.animated = true
    }
}

/** 5: the fragment itself as the view model's owner; 6: the owner the wrapped producer gives. */
class AvalancheOwnerProducer(private val target: Any, private val mode: Byte) : () -> ViewModelStoreOwner {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ViewModelStoreOwner =
        if (mode.toInt() == 5) target as ViewModelStoreOwner else (target as () -> ViewModelStoreOwner).invoke()
}

/** 2: the owner's view model store. */
class AvalancheStoreProducer(private val owner: Lazy<ViewModelStoreOwner>, private val mode: Byte) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke() = owner.value.viewModelStore
}

/** 5: the creation extras the wrapped producer gives; 6: the owner's default factory, else the fragment's. */
class AvalancheLazyProducer<T>(private val target: Any, private val owner: Lazy<ViewModelStoreOwner>, private val mode: Byte) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (mode.toInt()) {
        5 -> (target as () -> CreationExtras).invoke()
        else -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (target as AvalancheRegionWarningFragment).defaultViewModelProviderFactory
    } as T
}

/**
 * 8: the sheet's content. It shows while the sheet's own destination is the current one (any destination pushed on
 * top hides it until the user comes back), in the app's theme.
 */
class AvalancheLambdas(private val fragment: AvalancheRegionWarningFragment, private val mode: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer, changed) {
        val showContent = remember { mutableStateOf(false) }
        val navController = remember { fragment.findNavController() }
        val startDestinationId = remember { navController.currentDestination?.id }
        DisposableEffect(navController) {
            val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
                showContent.value = destination.id == startDestinationId
            }
            navController.addOnDestinationChangedListener(listener)
            onDispose { navController.removeOnDestinationChangedListener(listener) }
        }
        AppTheme {
            if (showContent.value) {
                val state = fragment.viewModelLazy.value.state.collectAsState().value
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(state.regionName, style = MaterialTheme.typography.headlineSmall)
                    Text(avalancheLevelText(state.warningLevelValue))
                    Text(state.agencyName)
                    Text(state.updatedText)
                    Row {
                        TextButton(onClick = { state.onAction(AvalancheRegionWarningAction.OpenClicked) }) { Text(stringResource(R.string.avalanche_open_report)) }
                        TextButton(onClick = { state.onAction(AvalancheRegionWarningAction.CloseClicked) }) { Text(stringResource(R.string.avalanche_close)) }
                    }
                }
            }
        }
    }
}

/** A region's danger level as the sheet and the planner's rows show it: one level, or the range. */
@androidx.compose.runtime.Composable
fun avalancheLevelText(level: AvalancheWarningLevelValue): String = when (level) {
    is AvalancheWarningLevelValueSingle -> stringResource(R.string.avalanche_level, level.level.ordinal)
    is AvalancheWarningLevelValueRange -> stringResource(R.string.avalanche_level_range, level.low.ordinal, level.high.ordinal)
}

/** The sheet's state as its collectors follow it: 8 the region's outline (blank ones dropped), 9 its point and level. */
fun StateProjection(state: Flow<AvalancheRegionWarningState>, mode: Byte): Flow<Any> =
    if (mode.toInt() == 8) state.map { it.regionGeoJson }.filter { it.isNotBlank() } else state.map { it.point to it.warningLevel }

/** 2: the region's rating marker at its point, replacing an earlier one. */
@Suppress("UNUSED_PARAMETER")
class AvalancheActionCollector(private val fragment: AvalancheRegionWarningFragment, completion: Any?, private val mode: Byte) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val (point, level) = value as Pair<*, *>
        fragment.mapContent = fragment.mapContent.filterNot { it.id == "avalanche_warning_marker" } +
            AvalancheRatingMarker("avalanche_warning_marker", point as LatLng, level as AvalancheWarningLevel)
    }
}

/** An avalanche region's rating on the map, at the region's point. */
data class AvalancheRatingMarker(override val id: String, val point: LatLng, val level: AvalancheWarningLevel) : IdentifiedItem

/** The parcelable form of a region, as the sheet's "regionOverview" argument takes it. */
fun AvalancheRegionOverview.toParcelable() = ParcelableAvalancheRegionOverview(
    regionId, point.latitude, point.longitude,
    when (val level = warningLevel) {
        is AvalancheWarningLevelValueSingle -> ParcelableAvalancheRegionOverview.ParcelableAvalancheRegionWarningLevel.Single(level.level)
        is AvalancheWarningLevelValueRange -> ParcelableAvalancheRegionOverview.ParcelableAvalancheRegionWarningLevel.Range(level.low, level.high)
    },
    regionName, ParcelableAvalancheRegionOverview.ParcelableAvalancheWarningAgency(source.name, source.url), regionGeoJson, updatedAt.epochSeconds,
)
